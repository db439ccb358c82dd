/*
 * Dismisses the fragment's menu popup if it is open and returns true for every touch event, open
 * or not, so the touched view's own touch handling never runs.
 */
package com.alterel.applocklib.ui.main;

import android.view.MotionEvent;
import android.view.View;

class MenuDismissTouchListener implements View.OnTouchListener {

    final AppLockFragment fragment;
    
    MenuDismissTouchListener(AppLockFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (fragment.menuPopup != null && fragment.menuPopup.isShowing()) {
            fragment.menuPopup.dismiss();
        }
        return true;
    }
}
