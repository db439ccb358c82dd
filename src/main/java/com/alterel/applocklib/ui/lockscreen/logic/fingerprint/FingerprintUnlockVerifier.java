/*
 * Implements UnlockVerifier on top of FingerprintAuthenticator. The verifier holds the caller's
 * UnlockCallback, and the authenticator reports results through a FingerprintCallbackAdapter that
 * forwards them to that callback.
 */
package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

import android.widget.Toast;

import com.alterel.applock.fingerprint.FingerprintAuthenticator;
import com.alterel.applock.fingerprint.FingerprintCallback;
import com.alterel.applock.fingerprint.FingerprintUnlockManager;
import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.AppUtils2;

public class FingerprintUnlockVerifier implements UnlockVerifier {

    private FingerprintAuthenticator fingerprintManager;
    UnlockCallback callback;

    public FingerprintUnlockVerifier(UnlockCallback callback) {
        this.callback = callback;
        fingerprintManager =
                new FingerprintAuthenticator(AppLockLib.getContext(), fingerprintListener);
    }

    @Override
    public void startFingerprint(boolean ready) {
        fingerprintManager.authenticate();
    }

    @Override
    public boolean isRegistered() {
        return fingerprintManager.hasEnrolledFingerprints();
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void retry() {
        fingerprintManager.disableAuthentication();
    }

    @Override
    public boolean disableFingerprint() {
        if (!isRegistered()) {// 没有有效的指纹
            FingerprintUnlockManager.getInstance().setAdopted(false);
            return true;
        }

        return false;
    }

    @Override
    public void registerFingerprint() {
        AppUtils2.unlockSettings();
        Toast.makeText(AppLockLib.getContext(), R.string.applock_fingerprint_guide_register_toast,
                Toast.LENGTH_LONG).show();
        fingerprintManager.openSecuritySettings();
    }

    private FingerprintCallback fingerprintListener =
            new FingerprintCallbackAdapter(this);
}
