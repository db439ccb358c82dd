/*
 * Asks for usage access for the fragment's activity, then creates a PermissionWatcher that holds
 * the activity only through a weak reference. The watcher is stored in fragment.loadThread and
 * started.
 */
package com.alterel.applocklib.ui.main;

import android.app.Activity;

import com.alterel.applocklib.ui.activity.PermissionWatcher;
import com.alterel.applocklib.utils.UsageStatsUtils;

import java.lang.ref.WeakReference;

class ScanStartRunnable implements Runnable {
    
    final AppLockFragment fragment;

    ScanStartRunnable(AppLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        UsageStatsUtils.requestUsageAccess(fragment.getActivity(), 5, false);
        // The weak reference lets the activity be garbage-collected even while the watcher is
        // still running.
        fragment.loadThread = new PermissionWatcher(
                new WeakReference<Activity>(fragment.getActivity()));
        fragment.loadThread.start();
    }
}
