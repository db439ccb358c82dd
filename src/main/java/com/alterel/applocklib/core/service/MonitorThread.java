/*
 * One-shot thread started for a LockService. Its run migrates the manager's lock mode and then
 * refreshes the list of launcher apps, after which the thread ends; it does not loop.
 */
package com.alterel.applocklib.core.service;

import com.alterel.applocklib.utils.AppTypeUtil;

/**
 * Monitor checking logic based on single thread.
 */
class MonitorThread extends Thread {

    final LockService manager;

    private boolean running = false;

    private final Object stateLock = new Object();

    public MonitorThread(LockService manager) {
        super();
        this.manager = manager;
        setName("AppLockMonitor:MonitorThread");
        running = true;
    }

    public void stopMonitor() {
        running = false;
    }

    @Override
    public void run() {
        // Migration runs before the launcher refresh, so by the time the refresh starts the mode
        // has already been converted.
        manager.migrateLockMode();

        AppTypeUtil.refreshLauncherApps();
    }
}
