/*
 * Reports fingerprint availability and enrollment through EncryptManager, but only when the app
 * runs on the encrypt-manager channel; isLockSupported, isSettingsEnabled and isInitialized return
 * fixed false. Instances come from TinnoFingerprintFactory via getInstance().
 */
package com.alterel.applock.fingerprint;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.SingletonHolder;
import com.bellefen.encryptmanager.service.EncryptManager;

public class TinnoFingerprintManager {

    private static SingletonHolder<TinnoFingerprintManager> factory = new TinnoFingerprintFactory();

    public static TinnoFingerprintManager getInstance() {
        return factory.get();
    }

    TinnoFingerprintManager() {
    }

    public boolean isAvailable() {
        return ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())
                && EncryptManager.getInstance().isFingerprintSupported();
    }

    public boolean isLockSupported() {
        return false;
    }

    public boolean isSettingsEnabled() {
        return false;
    }

    public boolean isInitialized() {
        return false;
    }

    public boolean isFingerprintEnrolled() {
        if (!isAvailable()) {
            return false;
        }
        // Enrollment is answered by EncryptManager.isAuthenticated(); when unavailable the service
        // is not queried and false is returned.
        return EncryptManager.getInstance().isAuthenticated();
    }

}
