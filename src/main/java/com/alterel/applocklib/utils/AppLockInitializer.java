/*
 * Polls on a background thread, only while usage-stats permission is missing, the string returned
 * by ProcessUtil.a(), and posts an app-exit event on AppStateEventBus for the recorded value
 * whenever a different non-empty value replaces it. start spawns a MonitorThread running a
 * MonitorTask. The task probes isLibAvailable once, then calls checkTopProcess in a loop, and
 * clears monitorThread when it ends so that a later start can spawn another thread. stop clears
 * running and cancels the task.
 */
package com.alterel.applocklib.utils;

import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.eventbus.AppStateEventBus;
import com.cmcm.nativeproc.jni.ProcessUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppLockInitializer {
        
    private static SingletonHolder<AppLockInitializer> holder = new ProcessMonitorFactory();
    private String lastTopProcess = "";
    private AtomicBoolean libLoaded = new AtomicBoolean(false);
    AtomicBoolean running = new AtomicBoolean(true);
    MonitorThread monitorThread = null;
    
    public AppLockInitializer() {
    }
    
    public static AppLockInitializer getInstance() {
        return holder.get();
    }
    
    /**
     * Does nothing when usage-stats permission is already granted. startThread will not create a
     * second thread while monitorThread is still set.
     */
    public void start() {
        if (! UsageStatsUtils.hasUsageStatsPermission(AppLockLib.getContext())) {
            running.set(true);
            startThread();
        }
    }
    
    public void stop() {
        running.set(false);
        if (monitorThread != null) {
            monitorThread.interrupt();
            monitorThread.cancel();
        }
        monitorThread = null;
    }
    
    /**
     * Returns false for a null or empty string, which makes MonitorTask poll again after 1 s
     * instead of 5 s. Example: the values "a", "a", "b" post one exit event, for "a". The first
     * non-empty value is only recorded.
     */
    final boolean checkTopProcess() {
        boolean libAvailable = true;
        String topProc = ProcessUtil.a();
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("ProcessMonitor", "top proc: " + topProc);
        }
        if (TextUtils.isEmpty(topProc)) {
            libAvailable = false;
        } else {
            if (! topProc.equals(lastTopProcess)) {
                if (lastTopProcess != "") {
                    AppStateEventBus.getInstance().postAppEvent(
                            lastTopProcess, AppStateEventBus.AppStateMessageEvent.EVENTTYPE_APP_EXIT);
                }
                lastTopProcess = topProc;
            }
        }
        return libAvailable;
    }
    
    /**
     * Probes the library with one call and turns any Throwable into false. Only a true result is
     * kept for good; after a false one, the next call probes again.
     */
    final boolean isLibAvailable() {
        if (! libLoaded.get()) {
            boolean loaded = true;
            try {
                ProcessUtil.a();
            } catch (Throwable e) {
                loaded = false;
            }
            libLoaded.set(loaded);
        }
        return libLoaded.get();
    }
    
    private void startThread() {
        if (monitorThread == null) {
            monitorThread = new MonitorThread(this, new MonitorTask(this));
            monitorThread.start();
        }
    }
}
