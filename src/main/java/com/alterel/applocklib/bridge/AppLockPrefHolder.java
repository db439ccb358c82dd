/*
 * Singleton holder whose create hook builds a new AppLockPref through the overridable createPref
 * factory.
 */
package com.alterel.applocklib.bridge;

import com.alterel.applocklib.utils.SingletonHolder;

final class AppLockPrefHolder extends SingletonHolder {

    @Override
    protected Object create() {
        return createPref();
    }

    protected AppLockPref createPref() {
        return new AppLockPref();
    }
}
