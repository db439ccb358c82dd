/*
 * Callbacks the lock screen fires for unlock success or failure, too-short input and fingerprint
 * results, plus an event for each input.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

public abstract interface ExtendedLockStateListener {
    public abstract void onInput();

    public abstract void onFingerprintCancelled(int status);

    public abstract void onUnlockSuccess();

    public abstract void onUnlockFailed();

    public abstract void onInputTooShort();

    public abstract void onFingerprintSuccess();

    public abstract void onFingerprintFailed();
}
