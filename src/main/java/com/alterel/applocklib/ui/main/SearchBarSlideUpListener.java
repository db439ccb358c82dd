/*
 * Listener for the search bar's slide-up animation; only the end callback acts, reaching into the
 * title layout's searchLayout field, so that field must be set before the animation ends.
 */
package com.alterel.applocklib.ui.main;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the search bar once it has slid up out of view.
 */
class SearchBarSlideUpListener implements Animation.AnimationListener {
    final AppLockTitleLayout layout;

    SearchBarSlideUpListener(AppLockTitleLayout appLockTitleLayout) {
        this.layout = appLockTitleLayout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, so the title layout no longer reserves room for the bar.
        this.layout.searchLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
