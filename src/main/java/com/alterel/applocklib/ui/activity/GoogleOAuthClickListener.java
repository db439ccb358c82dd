/*
 * Click listener for the dialog button that starts Google sign-in: it dismisses the dialog first
 * and then asks the flow listener to begin the OAuth flow.
 */
package com.alterel.applocklib.ui.activity;

import android.view.View;

import com.alterel.applocklib.common.CommonShowDialog;

final class GoogleOAuthClickListener implements View.OnClickListener {
    final CommonShowDialog dialog;
    final OAuthFlowListener flowCallback;

    GoogleOAuthClickListener(CommonShowDialog commonShowDialog, OAuthFlowListener oAuthFlowListener) {
        this.dialog = commonShowDialog;
        this.flowCallback = oAuthFlowListener;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.flowCallback.onStartGoogleOAuthFlow();
    }
}
