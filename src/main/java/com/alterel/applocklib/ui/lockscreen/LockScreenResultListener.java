/*
 * Results reported by the fingerprint dialogs: onConfirm for OK or enable, onResult with true for
 * disable and false for guide cancel, and onCancel for the back key.
 */
package com.alterel.applocklib.ui.lockscreen;

public interface LockScreenResultListener {
void onConfirm();
void onResult(boolean fingerprintDisabled);
void onCancel();
}
