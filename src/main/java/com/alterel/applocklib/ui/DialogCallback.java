/*
 * Receives the user's answer from ConfirmDialog: onPositive for the OK button, onNegative for the
 * cancel button or a dialog cancel.
 */
package com.alterel.applocklib.ui;

public interface DialogCallback {
    public void onPositive();
    public void onNegative();
}
