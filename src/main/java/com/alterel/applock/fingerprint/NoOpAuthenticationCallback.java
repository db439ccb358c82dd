/*
 * Overrides the error, help, success and failure callbacks with empty bodies, so a subclass such
 * as AuthenticationCallbackImpl overrides only the events it handles.
 */
package com.alterel.applock.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

public class NoOpAuthenticationCallback
        extends FingerprintManager.AuthenticationCallback {
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

    }

    @Override
    public void onAuthenticationFailed() {

    }
}
