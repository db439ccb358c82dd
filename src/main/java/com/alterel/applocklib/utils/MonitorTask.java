/*
 * Polling loop that MonitorThread runs for AppLockInitializer. It returns at once below Lollipop
 * or when isLibAvailable is false. Otherwise it calls checkTopProcess until the initializer stops,
 * usage-stats permission appears, or cancel is called. Every exit clears monitor.monitorThread.
 */
package com.alterel.applocklib.utils;

import android.os.Build;
import android.os.SystemClock;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;

import java.util.concurrent.atomic.AtomicBoolean;

class MonitorTask implements Runnable {

    final AppLockInitializer monitor;
    
    private AtomicBoolean stopped = null;
    
    MonitorTask(AppLockInitializer monitor) {
        this.monitor = monitor;
        this.stopped = new AtomicBoolean(false);
    }
    
    public void cancel() {
        stopped.set(true);
    }
    
    @Override
    public void run() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            monitor.monitorThread = null;
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("ProcessMonitor", "version dismatch");
            }
            return;
        }
        boolean libAvailable;
        libAvailable = monitor.isLibAvailable();
        if (! libAvailable) {
            monitor.monitorThread = null;
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("ProcessMonitor", "null lib");
            }
            return;
        }
        // Sleeps 1 s after a false check and 5 s after a true one. SystemClock.sleep defers
        // interrupts, so stop() takes effect at the next condition check, up to about 5 s later.
        while (monitor.running.get() && 
                true != UsageStatsUtils.hasUsageStatsPermission(AppLockLib.getContext()) && 
                (! stopped.get())) {
            if (! monitor.checkTopProcess()) {
                SystemClock.sleep(1000);
            } else {
                SystemClock.sleep(5000);
            }
        }
        monitor.monitorThread = null;
    }
}
