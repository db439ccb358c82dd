/*
 * Background thread that polls once a second for usage-stats permission while the watched activity
 * is alive. When the permission appears it posts PermissionGrantedRunnable to that activity's UI
 * thread and stops. It also stops after a channel-dependent number of polls, on interruption, or
 * when the activity has been collected. Below API 21 it does not poll at all.
 * PermissionGrantedRunnable later reads the mode given to the constructor to pick its report code
 * and destination.
 */
package com.alterel.applocklib.ui.activity;

import android.app.Activity;
import android.os.Build;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.UsageStatsUtils;

import java.lang.ref.WeakReference;

public class PermissionWatcher extends Thread {

    /**
     * Held weakly so the polling thread does not keep a closed activity in memory.
     */
    private WeakReference<Activity> activityRef = null;
    /**
     * Package-visible for PermissionGrantedRunnable; it is -1 when the single-argument constructor
     * is used.
     */
    int mode = -1;

    public PermissionWatcher(WeakReference<Activity> activity, int fromwhere) {
        this.setName("PermissionGrantedMonitor");
        this.setPriority(Thread.MAX_PRIORITY);
        this.activityRef = activity;
        this.mode = fromwhere;
    }

    public PermissionWatcher(WeakReference<Activity> activity) {
        this(activity, -1);
    }

    /**
     * Each poll sleeps 1000 ms, so 60 polls take about one minute. Long-wait channels or partners
     * get 300 polls, about five minutes.
     */
    private int getMaxPollCount() {
        if (ChannelUtils.isLongWaitChannel(AppLockLib.getContext()) || ChannelUtils
                .isLongWaitPartner(AppLockLib.getContext())) {
            return 60 * 5;
        } else {
            return 60;
        }
    }

    @Override
    public void run() {
        super.run();

        final int maxCount = getMaxPollCount();
        int count = 0;
        // Below API 21 this condition is false from the start, so run returns without polling.
        while (Build.VERSION.SDK_INT >= 21 && count < maxCount && (activityRef.get() != null) && !this
                .isInterrupted()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends polling without checking the permission
                // again.
                break;
            }
            count++;

            // The activity is read again after sleeping because it may have been collected during
            // that second.
            final Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            if (UsageStatsUtils.hasUsageStatsPermission(activity)) {
                activity.runOnUiThread(new PermissionGrantedRunnable(PermissionWatcher.this,activity));
                // Polling stops after posting once, so the runnable runs at most one time per
                // watcher.
                break;
            }
        }
    }
}
