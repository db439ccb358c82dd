/*
 * Callbacks reporting fingerprint authentication success, failure and error outcomes.
 */
package com.alterel.applock.fingerprint;

public interface FingerprintAuthListener {

    void onAuthSuccess();

    void onAuthFailure();

    void onAuthError();
}
