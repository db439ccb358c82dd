/*
 * Thread that runs a MonitorTask; cancel forwards to the task's stop flag, so its loop ends at the
 * next check.
 */
package com.alterel.applocklib.utils;

class MonitorThread extends Thread {

    final AppLockInitializer monitor;
    
    private MonitorTask task;
    
    public void cancel() {
        task.cancel();
    }
    
    public MonitorThread(AppLockInitializer monitor, MonitorTask task) {
        super(task);
        this.monitor = monitor;
        this.task = task;
    }
}
