/*
 * Closes the menu on any touch of the screen and returns false, so the touch still reaches the
 * view's normal handling.
 */
package com.alterel.applocklib.ui.lockscreen.ui;

import android.view.MotionEvent;
import android.view.View;

class ScreenTouchListener implements View.OnTouchListener {
    final AppLockScreenView screen;

    ScreenTouchListener(AppLockScreenView view) {
        this.screen = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.screen.closeMenuIfOpen();
        return false;
    }
}
