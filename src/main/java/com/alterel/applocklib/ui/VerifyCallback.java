/*
 * Results LockVerifyController reports to its host: successful verification, a forgot-pattern
 * request, and going back.
 */
package com.alterel.applocklib.ui;

public interface VerifyCallback {
    public void onVerified();
    public void onForgotPattern();
    public void onBack();
}
