/*
 * Redraws the owner's host view when posted. moveBounds posts it after every move of the blur
 * bounds, whether or not the move was clamped.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

class PostInvalidateRunnable implements Runnable {
    final SlideBlurView owner;

    PostInvalidateRunnable(SlideBlurView blurView) {
        owner = blurView;
    }

    @Override
    public void run() {
        owner.view.invalidate();
    }
}
