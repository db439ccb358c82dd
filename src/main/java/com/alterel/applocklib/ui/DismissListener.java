package com.alterel.applocklib.ui;

import android.content.DialogInterface;

/**
 * Runs after any dismissal; dismiss is then a no-op if already released, and callback still gets
 * onNegative.
 */
class DismissListener implements DialogInterface.OnDismissListener {

    final AlertNoticeDialog dialog;

    DismissListener(AlertNoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.dialog.dismiss();
        if (this.dialog.callback != null) {
            dialog.callback.onNegative();
        }
    }

}
