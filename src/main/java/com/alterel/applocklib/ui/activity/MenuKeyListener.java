/*
 * Handles keys for the question menu popup. The menu key closes the menu with a 200 ms debounce
 * and is always consumed; the back key closes it and is not consumed.
 */
package com.alterel.applocklib.ui.activity;

import android.view.KeyEvent;
import android.view.View;

// 200 毫秒内重复按下菜单键时不再关闭菜单
class MenuKeyListener implements View.OnKeyListener{

    final AppLockSafeQuestionActivity activity;
    private long lastMenuKeyTime;

    MenuKeyListener(final AppLockSafeQuestionActivity activity) {
        this.activity = activity;
        lastMenuKeyTime = 0;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        long currentTime = System.currentTimeMillis();
        boolean result = false;

        if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: presses at 1000 ms and 1150 ms are 150 ms apart, so the second does
            // nothing. A third press at 1300 ms also does nothing, because lastMenuKeyTime is
            // updated on every press.
            if (lastMenuKeyTime == 0 || currentTime - lastMenuKeyTime > 200) {
                if (activity.menuWindow.isShowing()) {
                    activity.menuWindow.dismiss();
                }
            }
            result = true;
            // The time is recorded even when the press was ignored, so a run of presses less than
            // 200 ms apart never dismisses the menu.
            lastMenuKeyTime = currentTime;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (activity.menuWindow.isShowing()) {
                activity.menuWindow.dismiss();
            }
        }
        return result;
    }
}
