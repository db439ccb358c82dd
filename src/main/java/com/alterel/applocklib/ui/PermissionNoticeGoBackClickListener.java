/*
 * Click handler for the notice dialog's go-back button. It closes the owner through dismiss, then
 * reports onGoBack to noticeCallback if one is set.
 */
package com.alterel.applocklib.ui;

import android.view.View;

class PermissionNoticeGoBackClickListener implements View.OnClickListener {
    final PermissionNoticeDialog owner;

    PermissionNoticeGoBackClickListener(PermissionNoticeDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
        if (owner.noticeCallback != null) {
            owner.noticeCallback.onGoBack();
        }
    }
}
