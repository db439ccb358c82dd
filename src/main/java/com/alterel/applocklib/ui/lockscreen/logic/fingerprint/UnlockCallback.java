package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

/**
 * Receives fingerprint outcomes, each tagged with an int type code.
 */
public interface UnlockCallback {

    void onReady(int type);

    void onFailed(int type);

    void onCancelled(int type);
}
