/*
 * Forwards the three fingerprint outcomes to the verifier's UnlockCallback as ready, failed or
 * cancelled. Every event passes type code 3, and events are dropped when no callback is set.
 */
package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

import com.alterel.applock.fingerprint.FingerprintCallback;

class FingerprintCallbackAdapter implements FingerprintCallback {

    final FingerprintUnlockVerifier outer;

    FingerprintCallbackAdapter(FingerprintUnlockVerifier fingerprintUnlockVerifier) {
        outer = fingerprintUnlockVerifier;
    }

    @Override
    public void onSucceeded() {
        if (outer.callback != null) {
            outer.callback.onReady(3);
        }
    }

    @Override
    public void onFailed() {
        if (outer.callback != null) {
            outer.callback.onFailed(3);
        }
    }

    @Override
    public void onLockedOut() {
        if (outer.callback != null) {
            outer.callback.onCancelled(3);
        }
    }
}
