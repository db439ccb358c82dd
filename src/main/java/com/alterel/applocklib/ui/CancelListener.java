/*
 * Turns a dialog cancel, such as the back key or a touch outside, into a negative answer for the
 * owning ConfirmDialog's callback, logging it when debug logging is on.
 */
package com.alterel.applocklib.ui;

import android.content.DialogInterface;

import com.alterel.applocklib.bridge.DebugLogBridge;

class CancelListener implements DialogInterface.OnCancelListener {
    final ConfirmDialog owner;

    CancelListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockDialogFactory", " dismissed");
        }
        // The owner's listener becomes null once dismiss releases its references, so this check
        // avoids calling a dropped callback.
        if (owner.listener != null)
            owner.listener.onNegative();
    }
}
