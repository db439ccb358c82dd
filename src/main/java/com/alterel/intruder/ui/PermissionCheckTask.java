/*
 * Requests camera and external-storage write permissions for the timeline activity. For each
 * permission not yet held, an activity index is compared with a check counter kept in AppLockPref.
 * When they differ, the counter is incremented, the permission is added to the request and a
 * PermissionReport is sent. All collected permissions go out in a single
 * ActivityCompat.requestPermissions call.
 */
package com.alterel.intruder.ui;

import android.support.v4.app.ActivityCompat;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.report.PermissionReport;
import com.alterel.applocklib.utils.PermissionGuardUtil;

import java.util.ArrayList;
import java.util.List;

class PermissionCheckTask implements Runnable {
    final ShowPhotoTimeLineActivity activity;

    PermissionCheckTask(ShowPhotoTimeLineActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public void run() {
        List permList = new ArrayList();
        if (!PermissionGuardUtil.hasCameraPermission(activity.getApplicationContext())) {
            // The camera counter is compared with selectedIndex and the storage counter with
            // dialogSelectedIndex; when they are equal, that permission is neither requested nor
            // reported.
            if (activity.selectedIndex != AppLockPref.getIns().getCameraCheckCount()) {
                AppLockPref.getIns().setCameraCheckCount(AppLockPref.getIns().getCameraCheckCount() + 1);
                permList.add("android.permission.CAMERA");
                new PermissionReport().setFromWhere((byte) 3).setAction((byte) 1).setPermission("android.permission.CAMERA").send();
            }
        }
        if (!PermissionGuardUtil.hasWriteStoragePermission(activity.getApplicationContext())) {
            if (activity.dialogSelectedIndex != AppLockPref.getIns().getStorageCheckCount()) {
                AppLockPref.getIns().setStorageCheckCount(AppLockPref.getIns().getStorageCheckCount() + 1);
                permList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                new PermissionReport().setFromWhere((byte) 3).setAction((byte) 1).setPermission("android.permission.WRITE_EXTERNAL_STORAGE").send();
            }
        }

        // When nothing was collected no request is made; otherwise the result reaches the
        // activity's permission callback with request code 60000.
        if (permList.size() != 0) {
            ActivityCompat.requestPermissions(activity, (String[]) permList.toArray(new String[0]), 60000);
        }
    }
}
