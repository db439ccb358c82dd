/*
 * Shows the search bar the first time the list's scroll state changes while the header is not
 * wanted.
 */
package com.alterel.applocklib.ui.activity;

import android.widget.AbsListView;

class RecommendedAppScrollListener implements AbsListView.OnScrollListener {
    final AppLockRecommendedAppActivity activity;
    private boolean hasScrolled = false;

    RecommendedAppScrollListener(AppLockRecommendedAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // hasScrolled makes this happen at most once in the listener's lifetime.
        if (!this.hasScrolled && !this.activity.shouldShowHeader()) {
            this.hasScrolled = true;
            // 0 is View.VISIBLE, so the animation runs only when the search layout is not already
            // visible.
            if (this.activity.searchLayout.getVisibility() != 0) {
                this.activity.animateSearchState(2);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
