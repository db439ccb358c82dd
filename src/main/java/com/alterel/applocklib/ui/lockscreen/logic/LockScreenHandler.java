/*
 * Handles message 1, which PatternListener sends 600 ms after a wrong pattern and cancels when a
 * new pattern starts. The message clears the pattern view.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.os.Handler;
import android.os.Message;

class LockScreenHandler extends Handler {
    final LockScreenLogic owner;

    LockScreenHandler(LockScreenLogic logic) {
        owner = logic;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        default:
            return;
        case 1:
            if (owner.patternView != null) {
                owner.patternView.clearPattern();
            }
        }
    }
}
