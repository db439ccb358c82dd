/*
 * Watches page loads in the OAuth web view and intercepts the redirect that carries the sign-in
 * token.
 */
package com.alterel.applocklib.ui.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.oauth.QueryManager;

class OAuthWebViewClient extends WebViewClient {
    final AppLockOAuthActivity activity;

    OAuthWebViewClient(AppLockOAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (DebugLogBridge.enableLog) {
            // The query may carry the OAuth token, so it is left out of the log
            int queryStart = url.indexOf('?');
            DebugLogBridge.log("AppLockOAuthActivity", queryStart < 0 ? url : url.substring(0, queryStart));
        }
        boolean bOverride;
        Uri uri = Uri.parse(url);
        // A URL with the cmapplock scheme is never loaded; its token, when present, is checked
        // against the stored Google account, and the result comes back through
        // OAuthResultCallback.
        if ("cmapplock".equals(uri.getScheme())) {
            String token = uri.getQueryParameter("token");
            // An empty or missing token is dropped without a query, but the URL is still consumed.
            if (!TextUtils.isEmpty(token)) {
                QueryManager.getInstance().query(token, AppLockPref.getIns().getGoogleAccount(), new OAuthResultCallback(this));
            }
            bOverride = true;
        } else {
            // Every other URL keeps the default WebViewClient handling.
            bOverride = super.shouldOverrideUrlLoading(view, url);
        }
        return bOverride;
    }
}
