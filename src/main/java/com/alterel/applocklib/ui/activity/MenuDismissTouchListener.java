/*
 * Closes the activity's question menu popup on touch if it is showing.
 */
package com.alterel.applocklib.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class MenuDismissTouchListener implements View.OnTouchListener {

    final AppLockSafeQuestionActivity activity;

    MenuDismissTouchListener(final AppLockSafeQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.menuWindow != null && activity.menuWindow.isShowing()) {
            activity.menuWindow.dismiss();
        }
        // Returns true for every event, so the view consumes all touches whether or not a menu was
        // open.
        return true;
    }
}
