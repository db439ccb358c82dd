/*
 * Dismiss listener for the PermissionNoticeDialog window. It routes every dismissal through the
 * owner's dismiss so the references are released, then reports onDismissed to noticeCallback if
 * set.
 */
package com.alterel.applocklib.ui;

import android.content.DialogInterface;

class PermissionNoticeDismissListener implements DialogInterface.OnDismissListener {
    final PermissionNoticeDialog owner;

    PermissionNoticeDismissListener(PermissionNoticeDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.dismiss();
        if(owner.noticeCallback != null) {
            owner.noticeCallback.onDismissed();
        }
    }
}
