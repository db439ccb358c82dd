/*
 * Posted when sign-in fails; it logs the failure when debug logging is on and then simply finishes
 * the OAuth activity.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.bridge.DebugLogBridge;

class OAuthFailureRunnable implements Runnable {
    final OAuthResultCallback parent;

    OAuthFailureRunnable(OAuthResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockOAuthActivity", "Authentication fail");
        }
        this.parent.parent.activity.finish();
    }
}
