/*
 * Handles clicks on AlertNoticeDialog's go-back button: it dismisses the dialog first, then
 * reports onPositive to the callback, if one is set.
 */
package com.alterel.applocklib.ui;

import android.view.View;

class GoBackClickListener implements View.OnClickListener {
    
    final AlertNoticeDialog dialog;
    
    GoBackClickListener(final AlertNoticeDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if(dialog.callback != null) {
            dialog.callback.onPositive();
        }
    }
    
}
