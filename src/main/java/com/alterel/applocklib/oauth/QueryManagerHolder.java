/*
 * Supplies the QueryManager for the singleton holder; create delegates to createManager, which
 * builds a new manager.
 */
package com.alterel.applocklib.oauth;

import com.alterel.applocklib.utils.SingletonHolder;

final class QueryManagerHolder extends SingletonHolder {
    QueryManagerHolder() {
    }

    @Override
    protected Object create() {
        return this.createManager();
    }

    protected QueryManager createManager() {
        return new QueryManager();
    }
}
