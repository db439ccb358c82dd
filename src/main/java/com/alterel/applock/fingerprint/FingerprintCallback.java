package com.alterel.applock.fingerprint;

/**
 * Results from FingerprintAuthenticator. It is held weakly and is not called while the lock screen
 * is hidden.
 */
public interface FingerprintCallback {

    /**
     * Called when a fingerprint is recognized successfully.
     */
    void onSucceeded();

    /**
     * Called when a fingerprint is valid but not recognized.
     */
    void onFailed();

    /**
     * Called when the sensor is locked out after too many failed attempts.
     */
    void onLockedOut();
}
