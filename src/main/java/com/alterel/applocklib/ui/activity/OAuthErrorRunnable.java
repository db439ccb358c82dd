/*
 * Posted when the signed-in account does not match; it logs the failure when debug logging is on
 * and shows the mismatch dialog with the error code and description it was created with.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.bridge.DebugLogBridge;

class OAuthErrorRunnable implements Runnable {
    final OAuthResultCallback parent;
    final String errorCode;
    final String description;

    OAuthErrorRunnable(OAuthResultCallback parent, String errorCode, String description) {
        this.parent = parent;
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public void run() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockOAuthActivity", "Authentication fail");
        }
        this.parent.parent.activity.showMismatchDialog(this.errorCode, this.description);
    }
}
