/*
 * Unlock callback for the password activity that moves results onto the UI thread: a ready result
 * opens the locked app, a cancel hides the finger hint, and a failure does nothing.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.ui.lockscreen.logic.fingerprint.UnlockCallback;

class LockScreenStateListener implements UnlockCallback {
    final AppLockPasswordActivity activity;

    LockScreenStateListener(AppLockPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(int accountType) {
        this.activity.runOnUiThread(new LaunchLockedRunnable(this));
    }

    @Override
    public void onFailed(int accountType) {
    }

    @Override
    public void onCancelled(int accountType) {
        this.activity.runOnUiThread(new FingerHintRunnable(this));
    }
}
