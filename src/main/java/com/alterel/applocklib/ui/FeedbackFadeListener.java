/*
 * Animator listener for one keypad press overlay. When its fade animation ends, it removes the
 * overlay ImageView from the key layout it was added to, and the other callbacks do nothing.
 */
package com.alterel.applocklib.ui;

import android.animation.Animator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class FeedbackFadeListener implements Animator.AnimatorListener {

    final AppLockKeypadController controller;
    final RelativeLayout layout;
    final ImageView imageView;

    FeedbackFadeListener(AppLockKeypadController controller, RelativeLayout layout, ImageView imageView) {
        this.controller = controller;
        this.layout = layout;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Nothing to do
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Removing the view stops overlays from piling up inside the key after repeated presses.
        layout.removeView(imageView);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Nothing to do
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Nothing to do
    }

}
