/*
 * Handles the positive button of ConfirmDialog: tells the callback onPositive, then closes the
 * dialog.
 */
package com.alterel.applocklib.ui;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    final ConfirmDialog owner;

    PositiveClickListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null)
            owner.listener.onPositive();
        // Dismissal comes after the callback because dismiss sets owner.listener to null.
        owner.dismiss();
    }
}
