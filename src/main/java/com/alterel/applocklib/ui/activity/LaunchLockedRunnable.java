/*
 * Runnable, posted to the UI thread, that has the password activity open the locked app or finish.
 */
package com.alterel.applocklib.ui.activity;

class LaunchLockedRunnable implements Runnable {
    final LockScreenStateListener parent;

    LaunchLockedRunnable(LockScreenStateListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.launchLockedActivityOrFinish();
    }
}
