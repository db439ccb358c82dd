/*
 * Broadcast receiver held by a secured activity that closes that activity's task when the
 * close-application action arrives with a matching task id.
 */
package com.alterel.applocklib.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alterel.applocklib.ui.main.AppLockActivity;
import com.alterel.applocklib.utils.AppCloseHelper;

class CloseApplicationReceiver extends BroadcastReceiver {
    final SecuredActivity activity;

    CloseApplicationReceiver(SecuredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "com.alterel.applocklib.intent.action.CLOSE_APPLICATION".equals(intent.getAction())) {
            // A missing extra reads as 0, so it only matches an activity whose task id is 0.
            int closedTaskId = intent.getIntExtra("extra_activity_task_id", 0);
            // Only the activities of the task being closed react
            if (this.activity.getTaskId() == closedTaskId) {
                // Classes are compared by simple name; only the task's root activity, when it is
                // the main lock activity, reports the app as closed, so this happens once per
                // close.
                if (this.activity.getClass().getSimpleName().equals(AppLockActivity.class.getSimpleName()) && this.activity.isTaskRoot()) {
                    AppCloseHelper.onAppClosed(context);
                }
                // Finishes this activity and the activities below it in the task that share its
                // affinity.
                android.support.v4.app.ActivityCompat.finishAffinity(this.activity);
            }
        }
    }
}
