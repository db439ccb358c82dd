/*
 * Reacts to the fingerprint setup result. Confirming refreshes the fingerprint state and shows the
 * hint if fingerprint is available. A disabled result shows a long toast and hides the bottom
 * hint. Cancelling calls showFingerprintHint with a different first flag.
 */
package com.alterel.applocklib.ui.lockscreen.ui;

import android.view.View;
import android.widget.Toast;

import com.alterel.applocklib.R;
import com.alterel.applocklib.ui.lockscreen.LockScreenResultListener;

class FingerprintStateListener implements LockScreenResultListener {
    final AppLockScreenView screen;

    FingerprintStateListener(AppLockScreenView view) {
        this.screen = view;
    }

    @Override
    public void onConfirm() {
        this.screen.unlockLogic.refreshFingerprintState();
        if (this.screen.unlockLogic.isFingerprintAvailable()) {
            this.screen.showFingerprintHint(false, true);
        }
    }

    @Override
    public void onResult(boolean disabled) {
        this.screen.unlockLogic.setFingerprintDisabled(disabled);
        if (disabled) {
            // Cancels any earlier toast so the two do not stack; duration 1 is Toast.LENGTH_LONG.
            this.screen.cancelToast();
            this.screen.toast = Toast.makeText(this.screen.context, R.string.applock_fingerprint_disabled_toast, 1);
            this.screen.toast.show();
            this.screen.setBottomFingerHintVisibility(View.GONE);
        }
    }

    @Override
    public void onCancel() {
        this.screen.showFingerprintHint(true, true);
    }
}
