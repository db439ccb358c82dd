package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

/**
 * Events from SpassFingerprintManager. CallbackBridge maps them to UnlockCallback.
 */
public interface FingerprintCallback {

    public void onIdentifySuccess();

    public void onIdentifyFailed();

    public void onIdentifyUnavailable();
}
