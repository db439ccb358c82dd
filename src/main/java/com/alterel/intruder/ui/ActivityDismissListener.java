/*
 * Dialog dismiss callback that clears the owning timeline activity's cardClosed flag whenever the
 * dialog it is attached to closes.
 */
package com.alterel.intruder.ui;

import android.content.DialogInterface;

class ActivityDismissListener implements DialogInterface.OnDismissListener {
    final ShowPhotoTimeLineActivity activity;

    ActivityDismissListener(ShowPhotoTimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dlg) {
        this.activity.cardClosed = false;
    }
}
