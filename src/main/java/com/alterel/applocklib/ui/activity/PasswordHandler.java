/*
 * Handler for the password activity's timed messages: a lockout countdown, the end of that
 * lockout, and the clearing of a wrong pattern.
 */
package com.alterel.applocklib.ui.activity;

import android.os.Handler;
import android.os.Message;

import java.util.Date;

class PasswordHandler extends Handler {
    final AppLockPasswordActivity activity;

    PasswordHandler(AppLockPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Count down until input is allowed again
                if (this.activity.mAllowInputTimer != null) {
                    // The remaining milliseconds are shown through mFormat before they are
                    // reduced.
                    this.activity.mAllowInputTimer.setText(this.activity.mFormat.format(new Date(this.activity.mTimeToAllowInput)));
                }
                // Example: starting from 3000 it shows 3000, 2000, 1000 and 0 one second apart,
                // and then message 2 ends the lockout.
                if (this.activity.mTimeToAllowInput > 0) {
                    this.activity.mTimeToAllowInput -= 1000;
                    this.activity.mHandler.sendEmptyMessageDelayed(1, 1000);
                    return;
                }
                this.activity.mHandler.sendEmptyMessage(2);
                return;
            case 2:
                // Ending a lockout restores 3 tries and sets password state 1.
                this.activity.mRemainingTries = 3;
                this.activity.passwordState(1);
                return;
            case 256:
                // When the pattern view is null, the message is ignored.
                if (this.activity.mLockPatternView != null) {
                    this.activity.mLockPatternView.clearPattern();
                    this.activity.updateLockPatternViewAndHint(0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
