/*
 * Callbacks for unlock success or failure, too-short input and fingerprint results, with no
 * per-input event.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

public abstract interface LockStateListener {
    void onUnlockSuccess();
    void onFingerprintCancelled(int status);
    void onUnlockFailed();
    void onInputTooShort();
    void onFingerprintSuccess();
    void onFingerprintFailed();
}
