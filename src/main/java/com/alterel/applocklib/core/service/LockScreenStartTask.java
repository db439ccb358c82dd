/*
 * Shows the lock screen for a given top component. It logs the package when there is one, then,
 * under the LockService's hideLock, clears hideInProgress and asks the lock screen to show for
 * that component, forcing if requested.
 */
package com.alterel.applocklib.core.service;

import android.content.ComponentName;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.AppUtils2;

class LockScreenStartTask implements Runnable {
    final LockService manager;

    final ComponentName topComponent;

    final boolean forceLock;

    LockScreenStartTask(LockService manager, ComponentName topComponent,
            boolean forceLock) {
        this.manager = manager;
        this.topComponent = topComponent;
        this.forceLock = forceLock;
    }

    @Override
    public void run() {
        // The null check only guards the log line; showForAppLock still receives topComponent even
        // when it is null.
        if (topComponent != null) {
            if (DebugLogBridge.enableLog) {
                AppUtils2.logLockFile("AppLock.LockService",
                        "checkState:startLckScrn topApp:" + topComponent.getPackageName());
            }
        }
        // Clearing hideInProgress and showing under hideLock keeps this from interleaving with the
        // reset in HideAnimationCallback.
        synchronized (manager.hideLock) {
            manager.hideInProgress = false;
            manager.lockScreen.showForAppLock(topComponent, forceLock);
        }
    }
}
