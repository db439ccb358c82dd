/*
 * Runnable, posted to the UI thread, that turns the fingerprint hint off on the password activity.
 */
package com.alterel.applocklib.ui.activity;

class FingerHintRunnable implements Runnable {
    final LockScreenStateListener parent;

    FingerHintRunnable(LockScreenStateListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.setFingerHint(false);
    }
}
