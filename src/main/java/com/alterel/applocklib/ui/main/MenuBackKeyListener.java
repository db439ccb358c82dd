/*
 * Closes the fragment's menu popup from hardware keys. Every MENU press is consumed, while BACK
 * releases are consumed only while the popup shows.
 */
package com.alterel.applocklib.ui.main;

import android.view.KeyEvent;
import android.view.View;

class MenuBackKeyListener implements View.OnKeyListener {

    final AppLockFragment fragment;
    private long lastBackTime = 0L;

    MenuBackKeyListener(AppLockFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean isHandled = false;
        long now = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_MENU
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            isHandled = true;
            // A MENU press within 200 ms of the previous one does not dismiss. For example, with
            // presses at 1000 and 1150 ms the second leaves the popup alone, yet lastBackTime
            // still moves to 1150.
            if (lastBackTime == 0L || now - lastBackTime > 200L) {
                if (fragment.menuPopup.isShowing()) {
                    fragment.menuPopup.dismiss();
                }
            }
            lastBackTime = now;
        } else if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP
                && fragment.menuPopup.isShowing()) {
            isHandled = true;
            fragment.menuPopup.dismiss();
        }
        return isHandled;
    }
}
