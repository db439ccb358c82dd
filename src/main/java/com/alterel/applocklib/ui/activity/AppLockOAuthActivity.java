/*
 * Hosts a WebView that loads the server's reset-password page for the stored Google account. It
 * also offers static helpers that choose how the forgot-password flow starts. startOAuthOrFallback
 * either calls onStartGoogleOAuthFlow at once or shows a confirm-credentials or no-network dialog.
 * The activity keeps the WebView in step with its own pause, resume and destroy. It finishes when
 * the title bar's left view is tapped.
 */
package com.alterel.applocklib.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ScrollView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.common.CommonShowDialog;
import com.alterel.applocklib.ui.AppLockDialog;
import com.alterel.applocklib.ui.AppLockDialogFactory;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.NetworkUtils;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.applocklib.utils.ServerConfig;

import java.util.Locale;
import java.util.Random;

public class AppLockOAuthActivity extends Activity implements View.OnClickListener {
    WebView webView;
    Handler handler = null;
    boolean startForResult = false;
    AppLockDialog dialog = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(ResourceUtils.getLayoutId("applock_activity_forgot_password_oauth"));

        handler = new Handler(getMainLooper());

        // This activity is the click listener only for this view, and onClick finishes the
        // activity whatever view it receives.
        findViewById(ResourceUtils.getViewId("custom_title_layout_left")).setOnClickListener(this);

        webView = (WebView) findViewById(ResourceUtils.getViewId("webview"));

        webView.setWebViewClient(new OAuthWebViewClient(this));

        String oauthUrl = ServerConfig.getBaseUrl() + "/reset/password?email=" + Uri.encode(AppLockPref.getIns().getGoogleAccount()) + "&cid=" + AppLockLib.getContext().getPackageName() + "&rd=" + new Random().nextInt(9999) + "&l=" + Locale.getDefault().toString();
        webView.loadUrl(oauthUrl);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);

        // startForResult stays false unless the intent carries start_for_result.
        if (getIntent() != null) {
            if (getIntent().hasExtra("start_for_result")) {
                startForResult = getIntent().getBooleanExtra("start_for_result", false);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (webView != null) {
            // WebView.onPause and onResume exist only from API 11, so older versions skip these
            // calls.
            if (Build.VERSION.SDK_INT >= 11) {
                webView.onPause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 11) {
                webView.onResume();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 11) {
                // The WebView is detached from its parent before destroy. The cast assumes that
                // parent is a ScrollView. Any exception is printed, and webView then stays
                // non-null.
                try {
                    ScrollView sv = (ScrollView) webView.getParent();
                    sv.removeAllViews();
                    webView.removeAllViews();
                    webView.destroy();
                    webView = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    public void showMismatchDialog(final String accountEmail, final String googleEmail) {
        // The previous dialog is closed first, so the activity holds only one mismatch dialog at a
        // time.
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = AppLockDialogFactory.createConfirmDialog(this, new ResetPasswordDialogCallback(this));

        int incorrectPatternTitle = ResourceUtils.getStringId("al_forget_pattern");
        int btnSubmitBg = ResourceUtils.getDrawableId("applock_btn_submit_bg");

        if (AppLockPref.getIns().getUsePasscode()) {
            incorrectPatternTitle = ResourceUtils.getStringId("al_forget_pattern");
        }

        // Each setter returns the dialog, so the chain result replaces it. The positive button
        // gets white text on the submit background, both buttons are visible, and the message is
        // left-aligned and black.
        dialog = dialog.setPositiveButtonTextColor(Color.WHITE).setPositiveButtonBackground(btnSubmitBg).setPositiveButtonVisible(true).setNegativeButtonVisible(true).setTitle(getString(incorrectPatternTitle)).setMessageGravity(Gravity.LEFT).setMessageColor(Color.BLACK);
        // googleEmail fills the first format argument and accountEmail the second. Html.fromHtml
        // lets markup in the string render.
        dialog.setMessageSpanned(Html.fromHtml(getResources().getString(ResourceUtils.getStringId("al_oauth_mail_not_match"), googleEmail, accountEmail)));

        dialog.show();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * The dialog uses the listener's context. OK hands the dialog and flowListener to
     * GoogleOAuthClickListener, and cancel closes the dialog through DismissDialogClickListener.
     */
    public static void showConfirmCredentialsDialog(final OAuthFlowListener flowListener) {
        final CommonShowDialog dialog = CommonShowDialog.create(flowListener.getContext());
        dialog.setButtonStyles(true, false);
        dialog.setTitleText(ResourceUtils.getStringId("al_forget_pattern"));
        dialog.setContentText(ResourceUtils.getStringId("al_dialog_confirm_credentials_content"));
        dialog.setOkBackground(ResourceUtils.getDrawableId("applock_btn_submit_bg"));
        dialog.setOkClickListener(new GoogleOAuthClickListener(dialog, flowListener));
        dialog.setCancelClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    /**
     * Only an OK listener is attached, through DismissDialogSecondClickListener.
     */
    public static void showNoNetworkDialog(Context context) {
        final CommonShowDialog dialog = CommonShowDialog.create(context);
        dialog.setButtonsVisible(true, false);
        dialog.setTitleText(ResourceUtils.getStringId("al_forget_pattern"));
        dialog.setContentText(ResourceUtils.getStringId("al_dialog_no_network_confirm_credentials_content"));
        dialog.setOkClickListener(new DismissDialogSecondClickListener(dialog));
        dialog.show();
    }

    /**
     * A set safe question always starts OAuth. Otherwise shouldStartOAuthDirectly starts OAuth
     * whether or not the network is up. If it is false, the network state picks the dialog: for
     * example, with no safe question and no network, showNoNetworkDialog runs.
     */
    public static void startOAuthOrFallback(final OAuthFlowListener flowListener) {
        if (AppLockPref.getIns().isSafeQuestionSet()) {
            flowListener.onStartGoogleOAuthFlow();
        } else {
            // Network connection available.

            if (NetworkUtils.isNetworkAvailable(flowListener.getContext())) {
                if (ChannelUtils.shouldStartOAuthDirectly(AppLockLib.getContext())) {
                    flowListener.onStartGoogleOAuthFlow();
                } else {
                    showConfirmCredentialsDialog(flowListener);
                }
            } else {
                // No network connection.
                if (ChannelUtils.shouldStartOAuthDirectly(AppLockLib.getContext())) {
                    flowListener.onStartGoogleOAuthFlow();
                } else {
                    showNoNetworkDialog(flowListener.getContext());
                }
            }
        }
    }
}
