/*
 * Clears the controller's pattern view on message 1, which PatternCallback posts after a wrong
 * pattern; any other message is ignored.
 */
package com.alterel.applocklib.ui;

import android.os.Handler;
import android.os.Message;

class PatternResetHandler extends Handler {
    final LockVerifyController owner;

    PatternResetHandler(LockVerifyController owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // In the PIN layout patternView is never set, so the null check is needed.
                if (owner.patternView != null)
                    owner.patternView.clearPattern();
                break;
        }
    }
}
