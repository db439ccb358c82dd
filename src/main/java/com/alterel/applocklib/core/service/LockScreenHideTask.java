package com.alterel.applocklib.core.service;

import com.alterel.applocklib.ui.lockscreen.ILockScreenView;

class LockScreenHideTask implements Runnable {
    final LockService owner;
    final boolean animate;

    LockScreenHideTask(LockService owner, boolean animate) {
        this.owner = owner;
        this.animate = animate;
    }

    @Override
    public void run() {
        // A queued launch skips the animation: hide at once, show the queued lock screen, then
        // clear the queue.
        if (owner.lockScreen.hasPendingLaunch()) {
            owner.lockScreen.hideImmediately();
            owner.launchLockScreen(owner.lockScreen.getPendingLaunch(), false);
            owner.lockScreen.setPendingLaunch(false, null);
        } else {
            // Clear first, so the callback relaunches only what gets queued while the animation
            // runs.
            owner.lockScreen.setPendingLaunch(false, null);
            owner.lockScreen.hideWithAnimation(animate ? ILockScreenView.ClosingAnimation.Other
                    : ILockScreenView.ClosingAnimation.None, new HideAnimationCallback(this));
        }
    }
}
