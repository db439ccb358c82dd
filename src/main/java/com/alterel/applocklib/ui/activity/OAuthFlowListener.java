/*
 * Contract for a caller that supplies a context and starts the Google sign-in flow.
 */
package com.alterel.applocklib.ui.activity;

import android.content.Context;

public interface OAuthFlowListener {
    Context getContext();

    void onStartGoogleOAuthFlow();
}
