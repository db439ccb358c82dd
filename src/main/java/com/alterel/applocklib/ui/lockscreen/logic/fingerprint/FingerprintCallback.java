package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

/**
 * Events from the fingerprint manager. CallbackBridge maps them to UnlockCallback.
 */
public interface FingerprintCallback {

    public void onStart();

    public void onSuccess();

    public void onFailure();
}
