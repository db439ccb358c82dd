/*
 * Forwards FingerprintManager authentication events to the owning FingerprintAuthenticator. A
 * failed read is counted in the shared FingerprintUnlockManager and then passed to the owner. A
 * success goes straight to the owner, and help messages are only logged. Of all errors, only
 * lockout reaches the owner's FingerprintCallback directly.
 */
package com.alterel.applock.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import com.alterel.applocklib.bridge.DebugLogBridge;

class AuthenticationCallbackImpl extends NoOpAuthenticationCallback {
    final FingerprintAuthenticator owner;

    AuthenticationCallbackImpl(FingerprintAuthenticator owner1) {
        owner = owner1;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log(FingerprintAuthenticator.logTag, "onAuthenticationError, errId:" +
                    errorCode + ", err:" + errString);
        }
        // 7 is FingerprintManager.FINGERPRINT_ERROR_LOCKOUT. The callback is held weakly and may
        // be gone, so both the reference and its target are checked.
        if (7 == errorCode) {
            if (owner.callback != null && owner.callback.get() != null) {
                owner.callback.get().onLockedOut();
            }
        }
    }

    @Override
    public void onAuthenticationHelp(int helpId, CharSequence help) {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log(FingerprintAuthenticator.logTag, "onAuthenticationHelp, helpId:" + helpId +
                    ", help:" + help);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log(FingerprintAuthenticator.logTag, "onAuthenticationFailed");
        }
        // Counted before the owner's lockScreenHidden check, so this tally also grows after
        // disableAuthentication.
        FingerprintUnlockManager.getInstance().recordFailure();
        owner.onFingerprintFailed();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log(FingerprintAuthenticator.logTag, "onAuthenticationSucceeded");
        }
        owner.onFingerprintSucceeded();
    }
}
