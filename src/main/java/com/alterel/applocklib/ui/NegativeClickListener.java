/*
 * Handles the negative button of ConfirmDialog: tells the callback onNegative, then closes the
 * dialog.
 */
package com.alterel.applocklib.ui;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final ConfirmDialog owner;

    NegativeClickListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null)
            owner.listener.onNegative();
        // Dismissal comes after the callback because dismiss sets owner.listener to null.
        owner.dismiss();
    }
}
