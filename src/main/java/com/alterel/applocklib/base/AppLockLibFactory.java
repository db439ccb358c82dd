/*
 * Supplies the AppLockLib singleton to SingletonHolder: create delegates to createInstance, which
 * builds a new AppLockLib.
 */
package com.alterel.applocklib.base;

import com.alterel.applocklib.utils.SingletonHolder;

final class AppLockLibFactory extends SingletonHolder {
    @Override
    protected AppLockLib create() {
        return createInstance();
    }

    protected AppLockLib createInstance() {
        return new AppLockLib();
    }
}
