/*
 * On successful sign-in, clears the web view's cookies and cache, then either returns a result to
 * the caller or opens the password activity.
 */
package com.alterel.applocklib.ui.activity;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;

class OAuthSuccessRunnable implements Runnable {
    final OAuthResultCallback parent;

    OAuthSuccessRunnable(OAuthResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Does nothing once the activity is already finishing.
        if (!this.parent.parent.activity.isFinishing()) {
            // A failed cleanup is only logged, so it never stops the rest of the flow.
            try {
                CookieSyncManager.createInstance(this.parent.parent.activity);
                CookieManager.getInstance().removeAllCookie();
                this.parent.parent.activity.webView.clearCache(true);
            } catch (Exception e) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("AppLockOAuthActivity", "Fail to clear webview cache");
                }
            }
            // When started for a result, -1 (RESULT_OK) is returned and the activity finishes.
            if (this.parent.parent.activity.startForResult) {
                this.parent.parent.activity.setResult(-1);
                this.parent.parent.activity.finish();
                return;
            }
            // Otherwise the password screen is started with three boolean extras set to true, and
            // then this activity finishes.
            Intent intent = new Intent(this.parent.parent.activity, AppLockPasswordActivity.class);
            intent.putExtra("launch_mode", true);
            intent.putExtra("do_not_unlock_secured_session", true);
            intent.putExtra("finish_on_pause", true);
            CommonsBridge.startActivity(this.parent.parent.activity, intent);
            this.parent.parent.activity.finish();
        }
    }
}
