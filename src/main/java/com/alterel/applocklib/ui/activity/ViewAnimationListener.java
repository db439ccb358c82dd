/*
 * Listener set on an animation of one view, holding the activity and that view; only the end of
 * the animation acts, and the start and repeat callbacks do nothing.
 */
package com.alterel.applocklib.ui.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the animated view once its animation ends.
 */
class ViewAnimationListener implements Animation.AnimationListener {
    final AppLockRecommendedAppActivity activity;
    final View view;

    ViewAnimationListener(AppLockRecommendedAppActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the layout takes back the view's space once it has
        // animated out.
        view.setVisibility(View.GONE);
    }
}
