/*
 * Lays out the question menu popup once. Before a draw, while the activity's reserved flag is set,
 * it stretches every menu item to the measured width of the menu container, then clears the flag.
 */
package com.alterel.applocklib.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.alterel.applocklib.utils.ResourceUtils;

class MenuWidthPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final AppLockSafeQuestionActivity activity;

    MenuWidthPreDrawListener(final AppLockSafeQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // The reserved flag makes this run once each time the activity sets it, not on every
        // frame.
        if (activity.reserved) {
            View contentView = activity.menuWindow.getContentView();
            ViewGroup menuParent = (ViewGroup) contentView.findViewById(ResourceUtils.getId("menu_applock_layout"));
            int parentChildCount = menuParent.getChildCount();
            for (int i = 0; i < parentChildCount; ++i) {
                View menuItem = menuParent.getChildAt(i);
                ViewGroup.LayoutParams params = menuItem.getLayoutParams();
                // Each child's existing LayoutParams is changed in place, using the container
                // width measured before this draw.
                params.width = menuParent.getMeasuredWidth();
            }
            activity.reserved = false;
        }
        // Returning true lets the current draw proceed.
        return true;
    }
}
