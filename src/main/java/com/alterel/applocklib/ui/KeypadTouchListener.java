/*
 * Shows the fade overlay when a key is first touched, but only for the Compact style.
 */
package com.alterel.applocklib.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class KeypadTouchListener implements View.OnTouchListener {

    final AppLockKeypadController controller;

    KeypadTouchListener(AppLockKeypadController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (controller.style == AppLockKeypadController.Style.Compact && event.getAction() == MotionEvent.ACTION_DOWN) {
            controller.showFadeFeedback((RelativeLayout)view);
        }
        // Returning false lets the click listener still receive the tap.
        return false;
    }

}
