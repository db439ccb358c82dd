/*
 * When the title bar's animation ends, hides the title row and, if the layout is in search mode,
 * raises the soft keyboard and focuses the search input.
 */
package com.alterel.applocklib.ui.main;

import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

class TitleAnimationListener implements Animation.AnimationListener {
    final AppLockTitleLayout layout;

    TitleAnimationListener(AppLockTitleLayout appLockTitleLayout) {
        this.layout = appLockTitleLayout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE removes the title from layout as well as from view.
        this.layout.titleLayout.setVisibility(View.GONE);
        if (this.layout.searchMode) {
            InputMethodManager imm = (InputMethodManager) this.layout.getContext().getSystemService("input_method");
            // The keyboard is toggled through the search input's window token, and focus is
            // requested afterwards so typed keys land in the field.
            imm.toggleSoftInputFromWindow(this.layout.searchInput.getApplicationWindowToken(), 2, 0);
            this.layout.searchInput.requestFocus();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
