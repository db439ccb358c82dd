/*
 * SingletonHolder for TinnoFingerprintManager; create() delegates to newInstance(), which calls
 * the package-private constructor to build a new manager.
 */
package com.alterel.applock.fingerprint;

import com.alterel.applocklib.utils.SingletonHolder;

final class TinnoFingerprintFactory extends
        SingletonHolder<TinnoFingerprintManager> {

    @Override
    protected TinnoFingerprintManager create() {
        return newInstance();
    }

    protected TinnoFingerprintManager newInstance() {
        return new TinnoFingerprintManager();
    }

}
