/*
 * Runs once the lock screen's leave animation ends. Under the owning LockService's hideLock it
 * clears hideInProgress. If a lock became active while the screen was leaving, it relaunches the
 * locked component without forcing and resets the lock state.
 */
package com.alterel.applocklib.core.service;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.ui.lockscreen.LeaveCallback;
import com.alterel.applocklib.utils.AppUtils2;

class HideAnimationCallback implements LeaveCallback {
    final LockScreenHideTask parent;

    HideAnimationCallback(LockScreenHideTask parent) {
        this.parent = parent;
    }

    @Override
    public void onLeaveComplete(boolean chained) {
        // Holding hideLock keeps this reset ordered with LockScreenStartTask, which clears the
        // same flag under the same lock before showing the screen.
        synchronized (parent.owner.hideLock) {
            parent.owner.hideInProgress = false;
            if (DebugLogBridge.enableLog) {
                AppUtils2.logLockFile("AppLock.LockService",
                        "AppLockMonitor.hideLockScreen done (hideLockScreenWithAnimation)");
            }
            // A lock that turned active during the animation would otherwise be lost, so it is
            // relaunched and then the active state is cleared.
            if (parent.owner.lockScreen.isLockActive()) {
                parent.owner.launchLockScreen(parent.owner.lockScreen.getLockComponent(), false);
                parent.owner.lockScreen.setLockState(false, null);
            }
        }
    }
}
