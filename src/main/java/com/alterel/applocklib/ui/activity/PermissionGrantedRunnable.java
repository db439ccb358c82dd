/*
 * Runs on the UI thread once PermissionWatcher sees that usage-stats access has been granted. It
 * sends a PermissionReport for PACKAGE_USAGE_STATS with action 4 and a fromWhere byte chosen by
 * the watcher's mode, then returns the user to the app lock flow. Modes 0, 1 and 2 relaunch the
 * current activity's own intent. Every other mode, including the default -1, opens
 * AppLockActivity.
 */
package com.alterel.applocklib.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.report.PermissionReport;
import com.alterel.applocklib.ui.main.AppLockActivity;

class PermissionGrantedRunnable implements Runnable {

    final PermissionWatcher monitor;
    final Activity activity;

    PermissionGrantedRunnable(final PermissionWatcher monitor, final Activity activity) {
        this.monitor = monitor;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Modes 0, 1 and 2 differ only in the fromWhere byte they send (1, 7 and 8); their
        // navigation is identical.
        if(monitor.mode == 0){
            new PermissionReport().setFromWhere((byte) 1).setAction((byte) 4).setPermission(android.Manifest.permission.PACKAGE_USAGE_STATS).send();
            Intent intent = activity.getIntent();
            // getIntent returns the intent that started this activity, so the flags and extras are
            // added to that same object. go_to_applock_page is set to true and newuser_step_1 to
            // false before it is started again with CLEAR_TOP and NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("go_to_applock_page", true);
            intent.putExtra("newuser_step_1", false);
            activity.startActivity(intent);
        }else if(monitor.mode == 1){
            new PermissionReport().setFromWhere((byte) 7).setAction((byte) 4).setPermission(android.Manifest.permission.PACKAGE_USAGE_STATS).send();
            Intent intent = activity.getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("go_to_applock_page", true);
            intent.putExtra("newuser_step_1", false);
            activity.startActivity(intent);
        }else if(monitor.mode == 2){
            new PermissionReport().setFromWhere((byte) 8).setAction((byte) 4).setPermission(android.Manifest.permission.PACKAGE_USAGE_STATS).send();
            Intent intent = activity.getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("go_to_applock_page", true);
            intent.putExtra("newuser_step_1", false);
            activity.startActivity(intent);
        }else{
            // Sends fromWhere 2 and builds a new explicit intent from the library context, so none
            // of the extras above are set.
            new PermissionReport().setFromWhere((byte) 2).setAction((byte) 4).setPermission(android.Manifest.permission.PACKAGE_USAGE_STATS).send();
            final Intent intent = new Intent(AppLockLib.getContext(), AppLockActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
