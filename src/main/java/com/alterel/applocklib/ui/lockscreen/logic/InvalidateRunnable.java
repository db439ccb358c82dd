/*
 * Redraws the owner's host view once it is posted to that view's thread.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

class InvalidateRunnable implements Runnable {
    final SlideBlurView owner;

    InvalidateRunnable(SlideBlurView blurView) {
        owner = blurView;
    }

    @Override
    public void run() {
        owner.view.invalidate();
    }
}
