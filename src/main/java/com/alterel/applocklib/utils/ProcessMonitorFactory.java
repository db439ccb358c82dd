/*
 * Supplies AppLockInitializer's singleton: SingletonHolder.get calls create, which builds a fresh
 * instance through newMonitor.
 */
package com.alterel.applocklib.utils;

final class ProcessMonitorFactory extends SingletonHolder<AppLockInitializer> {

    @Override
    protected AppLockInitializer create() {
        return newMonitor();
    }

    protected AppLockInitializer newMonitor() {
        return new AppLockInitializer();
    }
}
