/*
 * Turns each result of the token query into a runnable posted to the OAuth activity's handler, so
 * that success, failure and account mismatch are all handled on that handler's thread.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.oauth.OAuthListener;

class OAuthResultCallback implements OAuthListener {
    final OAuthWebViewClient parent;

    OAuthResultCallback(OAuthWebViewClient parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        this.parent.activity.handler.post(new OAuthSuccessRunnable(this));
    }

    @Override
    public void onFailure() {
        this.parent.activity.handler.post(new OAuthFailureRunnable(this));
    }

    @Override
    public void onEmailMismatch(String errorCode, String description) {
        this.parent.activity.handler.post(new OAuthErrorRunnable(this, errorCode, description));
    }
}
