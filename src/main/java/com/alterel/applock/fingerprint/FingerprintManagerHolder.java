/*
 * Supplies the SingletonHolder behind FingerprintUnlockManager.getInstance, building the manager
 * through createFingerprintManager, which a subclass may override.
 */
package com.alterel.applock.fingerprint;

import com.alterel.applocklib.utils.SingletonHolder;

final class FingerprintManagerHolder extends SingletonHolder {
    @Override
    protected Object create() {
        return createFingerprintManager();
    }

    protected FingerprintUnlockManager createFingerprintManager() {
        return new FingerprintUnlockManager();
    }
}
