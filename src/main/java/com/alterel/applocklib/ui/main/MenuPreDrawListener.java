/*
 * Before a draw, when the fragment has set pendingToggle, widens every child of the menu's main
 * layout to that layout's measured width. It then clears the flag, so the resize runs once per
 * request.
 */
package com.alterel.applocklib.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.alterel.applocklib.utils.ResourceUtils;

class MenuPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final AppLockFragment fragment;

    MenuPreDrawListener(AppLockFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public boolean onPreDraw() {
        if (fragment.pendingToggle) {
            ViewGroup btn = (ViewGroup) fragment.menuPopup.getContentView()
                    .findViewById(ResourceUtils.getId("menu_main_layout"));
            final int count = btn.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = btn.getChildAt(i);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                lp.width = btn.getMeasuredWidth();
            }
            fragment.pendingToggle = false;
        }
        // Returning true lets the current draw go ahead whether or not a resize happened.
        return true;
    }
}
