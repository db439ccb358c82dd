/*
 * Handles clicks on the fix button of the permission-lost dialog. When runtime stubs are
 * unavailable it schedules a permission guard and logs the failure; in every case it then closes
 * the dialog and the activity.
 */
package com.alterel.applocklib.ui.activity;

import android.view.View;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.cmcm.rtstub.RuntimeStubs;

class FixPermissionClickListener implements View.OnClickListener {

    final PermissionLostDialogActivity activity;

    FixPermissionClickListener(final PermissionLostDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!RuntimeStubs.isAvailable()) {
            // The guard is posted after 100 ms and only in this branch; when RuntimeStubs is
            // available nothing is scheduled here.
            PermissionGuardUtil.postGuardDelayed(activity, 100L, 9);
            if (DebugLogBridge.enableLog) {
                DebugLogBridge.log(PermissionLostDialogActivity.SIMPLE_NAME, " system applock grant not work or fail ");
            }
        }
        // This runs on both paths, so the dialog never stays open after a click.
        activity.dialog.dismiss();
        activity.finish();
    }
}
