/*
 * Polling loop run on a worker thread to detect app changes for AppLockService. Each pass reads
 * the channel flags, blocks on monitorLock while monitoring is disabled, asks the lock service to
 * re-check app state, sleeps, and then compares its ticket with AppLockService.monitorStartTime.
 * The loop shares monitorEnabled, stopped and monitorLock with the service, which must notify
 * monitorLock to wake it. The thread ends when the service is stopped, when the wait is
 * interrupted, or when a newer ticket replaces its own.
 */
package com.alterel.applocklib.core.service;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.ChannelUtils;
import com.cmcm.rtstub.RtStubManager;

class AppStatePollTask implements Runnable {

    final AppLockService service;

    /**
     * Value of AppLockService.monitorStartTime when this task was made; a mismatch means a newer
     * poll thread has taken over.
     */
    final long ticket;

    AppStatePollTask(AppLockService service, long ticket) {
        this.service = service;
        this.ticket = ticket;
    }

    public void run() {
        while (true) {
            // Both flags are re-read on every pass, so changes in channel settings take effect
            // without restarting the thread.
            final boolean stubRequired = ChannelUtils.isStubRequired(AppLockLib.getContext());
            final boolean fastPoll = ChannelUtils.isFastPollDevice(AppLockLib.getContext());
            // While monitoring is disabled the thread exits if the service is stopped, or else
            // blocks until notified. After it wakes it goes on to poll once without checking the
            // flag again.
            if (!service.monitorEnabled.get()) {
                try {
                    if (service.stopped.get()) {
                        break;
                    } else // Wait to be notified
                    {
                        synchronized (service.monitorLock) {
                            service.monitorLock.wait();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }

            boolean forceEnabled = AppLockPref.getIns().getForceEnableMonitor();
            // The state check runs when forced by preference, when no stub is required, or when
            // the stub reports it is running; otherwise the pass only sleeps.
            if (forceEnabled || !stubRequired || RtStubManager.getInstance().isRunning()) {
                service.lockService.onAppStateChanged(false);
            }

            try {
                // Fast-poll devices sleep 100 ms per pass; others use the library's configured
                // interval. An interrupt here is only logged and the loop keeps going.
                Thread.sleep(fastPoll ? 100 : AppLockLib.getIns().getPollInterval());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // For example, a thread holding ticket 1000 exits after its next sleep once a restart
            // has set monitorStartTime to 2000, so two poll loops never run for long at the same
            // time.
            if (ticket != AppLockService.monitorStartTime) {
                DebugLogBridge.log("AppLockService", "Error: ticket not matched, exit the thread");
                break;
            }
        }
    }
}
