/*
 * Hides the lock screen for its LockService. If a lock is currently active, it closes the screen
 * at once, relaunches the locked component and clears the state. Otherwise it clears the state
 * first and closes the screen with or without an animation, and HideAnimationCallback finishes the
 * work when closing ends.
 */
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
        if (owner.lockScreen.isLockActive()) {
            owner.lockScreen.leaveLockScreenImmediately();
            owner.launchLockScreen(owner.lockScreen.getLockComponent(), false);
            owner.lockScreen.setLockState(false, null);
        } else {
            owner.lockScreen.setLockState(false, null);
            // The animate flag chooses between the Other and None closing animations; either way,
            // HideAnimationCallback runs when the screen has left.
            owner.lockScreen.leaveLockScreen(animate ? ILockScreenView.ClosingAnimation.Other
                    : ILockScreenView.ClosingAnimation.None, new HideAnimationCallback(this));
        }
    }
}
