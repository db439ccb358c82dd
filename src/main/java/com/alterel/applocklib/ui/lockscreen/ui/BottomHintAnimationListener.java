/*
 * Once the hint animation ends, shows and animates the bottom hint arrow when fingerprint unlock
 * is not available, and hides the arrow when it is.
 */
package com.alterel.applocklib.ui.lockscreen.ui;

import android.view.View;
import android.view.animation.Animation;

import com.alterel.applock.fingerprint.FingerprintAnimations;
import com.alterel.applocklib.R;

class BottomHintAnimationListener implements Animation.AnimationListener {
    final AppLockScreenView screen;

    BottomHintAnimationListener(AppLockScreenView view) {
        this.screen = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The arrow image is set each time, so it shows the bottom-hint drawable whatever it
        // showed before.
        if (!this.screen.unlockLogic.isFingerprintAvailable()) {
            this.screen.hintArrow.setImageResource(R.drawable.applock_bottom_hint_arrow);
            this.screen.hintArrow.setVisibility(View.VISIBLE);
            this.screen.hintArrow.startAnimation(FingerprintAnimations.createHintArrowAnimation());
            return;
        }
        this.screen.hintArrow.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
