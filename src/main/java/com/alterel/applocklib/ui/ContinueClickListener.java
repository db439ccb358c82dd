/*
 * Handles clicks on AlertNoticeDialog's continue button: it dismisses the dialog first, then
 * reports onNegative to the callback, if one is set.
 */
package com.alterel.applocklib.ui;

import android.view.View;

class ContinueClickListener implements View.OnClickListener {
    
    final AlertNoticeDialog dialog;

    ContinueClickListener(final AlertNoticeDialog d) {
        dialog = d;
    }
    
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if(dialog.callback != null) {
            dialog.callback.onNegative();
        }
    }
    
}
