/*
 * Cancel listener that finishes the permission-lost activity whenever its dialog is cancelled, so
 * the activity does not stay open on its own.
 */
package com.alterel.applocklib.ui.activity;

import android.content.DialogInterface;

class PermissionLostCancelListener implements DialogInterface.OnCancelListener {
    final PermissionLostDialogActivity activity;

    PermissionLostCancelListener(PermissionLostDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.activity.finish();
    }
}
