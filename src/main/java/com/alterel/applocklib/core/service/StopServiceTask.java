/*
 * Stops the app-lock service when it has no work to do. The task returns early if locking is
 * enabled with a non-empty package list, or if the promote notification is on. Otherwise it tells
 * the running-state listener that app lock has stopped, marks the service stopped, pauses
 * monitoring, cancels the alarm and stops the service.
 */
package com.alterel.applocklib.core.service;

import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.interfaces.IAppLockRunningStateListener;
import com.alterel.applocklib.utils.AppUtils2;

class StopServiceTask implements Runnable {

    final AppLockService service;

    StopServiceTask(AppLockService service) {
        this.service = service;
    }

    public void run() {
        // The && binds tighter than ||, so the service stays up when the package list is non-empty
        // and locking is enabled, or when the promote notification is enabled on its own.
        if (!TextUtils.isEmpty(AppLockPref.getIns().getApplockPackageList())
                && AppLockPref.getIns().isAppLockEnabled()
                || AppLockLib.getIns().isPromoteAppLockNotificationEnabled()) {
            return;
        }

        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockService", "Stop AppLockHostService process");
        }
        IAppLockRunningStateListener listener = AppLockLib.getIns().getRunningStateListener();
        if (listener != null) {
            if (DebugLogBridge.enableLog) {
                DebugLogBridge.log("AppLockService", "Notify applock is stopped");
            }
            // The listener is told before any teardown, and it also receives whether an ad should
            // be shown.
            listener.onRunningStateChanged(false, AppUtils2.shouldShowAd());
        }
        // stopped is set before pauseMonitor so that AppStatePollTask, on finding monitoring
        // disabled, leaves its loop instead of waiting on monitorLock.
        service.stopped.set(true);
        service.pauseMonitor();
        service.cancelEcmoAlarm();
        service.stopSelf();
    }

}
