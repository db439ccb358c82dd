/*
 * Second click listener with the same behavior: any click on its view dismisses the dialog passed
 * to its constructor.
 */
package com.alterel.applocklib.ui.activity;

import android.view.View;

import com.alterel.applocklib.common.CommonShowDialog;

final class DismissDialogSecondClickListener implements View.OnClickListener {
    final CommonShowDialog dialog;

    DismissDialogSecondClickListener(CommonShowDialog commonShowDialog) {
        this.dialog = commonShowDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
