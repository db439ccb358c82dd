/*
 * Handles the password reset prompt on the OAuth screen. Confirming loads the server's
 * reset-password page for the saved Google account in the activity's web view; declining closes
 * the activity.
 */
package com.alterel.applocklib.ui.activity;

import android.net.Uri;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.ui.DialogCallback;
import com.alterel.applocklib.utils.ServerConfig;

import java.util.Locale;
import java.util.Random;

class ResetPasswordDialogCallback implements DialogCallback {

    final AppLockOAuthActivity activity;

    ResetPasswordDialogCallback(final AppLockOAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // With no web view, confirming does nothing and the activity stays open.
        if (activity.webView != null) {
            // Builds "<base>/reset/password?email=…&cid=<package name>&rd=<0–9998>&l=<locale such
            // as en_US>". Only the email is URL-encoded, and rd takes a new random value on each
            // request.
            final String requestUrl = new StringBuilder(ServerConfig.getBaseUrl() + "/reset/password?")
                    .append("email=")
                    .append(Uri.encode(AppLockPref.getIns().getGoogleAccount()))
                    .append("&cid=")
                    .append(AppLockLib.getContext().getPackageName())
                    .append("&rd=")
                    .append(new Random().nextInt(9999))
                    .append("&l=")
                    .append(Locale.getDefault().toString())
                    .toString();
            activity.webView.loadUrl(requestUrl);
        }
    }

    @Override
    public void onNegative() {
        activity.finish();
    }
}
