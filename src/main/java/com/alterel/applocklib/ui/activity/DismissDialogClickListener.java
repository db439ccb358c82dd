/*
 * Click listener that dismisses the dialog it was built with; it does the same whichever view was
 * clicked.
 */
package com.alterel.applocklib.ui.activity;

import android.view.View;

import com.alterel.applocklib.common.CommonShowDialog;

final class DismissDialogClickListener implements View.OnClickListener {
    final CommonShowDialog dialog;

    DismissDialogClickListener(CommonShowDialog commonShowDialog) {
        this.dialog = commonShowDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
