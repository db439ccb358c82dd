/*
 * Watches repeated pattern attempts for each package to decide when to show a temporary unlock
 * dialog while the global lock mode is LockWhenScreenOff. recordPatternAttempt keeps a map from
 * attempt time to package name, and a third attempt for one package within five minutes marks that
 * package pending. completeTempUnlock shows the dialog only for the pending package, while
 * forceTempUnlock shows it unconditionally. Both clear the history, turn off the stored guide flag
 * and drop the pending state.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.content.ComponentName;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.core.app.AppLockLockedApp;
import com.alterel.applocklib.ui.lockscreen.DialogHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class TempUnlockGuide {
    /**
     * Keyed by millisecond timestamp, so two attempts in the same millisecond share one entry and
     * the later package replaces the earlier.
     */
    private HashMap<Long, String> recentAttempts = null;
    /**
     * Loaded from preferences at construction. Once it is false, recordPatternAttempt does
     * nothing.
     */
    private boolean needGuide;
    private boolean pendingUnlock;
    private String pendingPackage;

    public TempUnlockGuide() {
        this.recentAttempts = new HashMap<>();
        this.pendingUnlock = false;
        this.pendingPackage = null;
        this.needGuide = AppLockPref.getIns().isNeedToCheckForTempUnlockGuide();
    }

    public void completeTempUnlock(DialogHelper dialogHelper, String packageName, ComponentName componentName) {
        // The && short-circuit keeps pendingPackage from being read while nothing is pending.
        if (pendingUnlock
                && pendingPackage.equals(packageName)
                && AppLockPref.getIns().getGlobalLockMode() == AppLockLockedApp.LockMode.LockWhenScreenOff
                .getValue()) {
            dialogHelper.showAppLockDialog(packageName, componentName);
            recentAttempts.clear();
            AppLockPref.getIns().setNeedToCheckForTempUnlockGuide(false);
            needGuide = false;
            pendingUnlock = false;
            pendingPackage = null;
        }
    }

    public boolean isTempUnlockActive(String packageName) {
        return (pendingUnlock)
                && (pendingPackage.equals(packageName))
                && (AppLockPref.getIns().getGlobalLockMode() == AppLockLockedApp.LockMode.LockWhenScreenOff
                .ordinal());
    }

    public void forceTempUnlock(DialogHelper dialogHelper, String packageName, ComponentName componentName) {
        dialogHelper.showAppLockDialog(packageName, componentName);
        recentAttempts.clear();
        AppLockPref.getIns().setNeedToCheckForTempUnlockGuide(false);
        needGuide = false;
        pendingUnlock = false;
        pendingPackage = null;
    }

    public void recordPatternAttempt(String packageName) {
        if ((needGuide)
                && (AppLockPref.getIns().getGlobalLockMode() == AppLockLockedApp.LockMode.LockWhenScreenOff
                .getValue())) {
            if (recentAttempts == null) {
                return;
            }

            long curTime = System.currentTimeMillis();

            // Count attempts for the same package within the last five minutes, dropping older ones
            int alike = 0;
            // Iterating over a copy of the keys lets entries be removed from the map inside the
            // loop without a ConcurrentModificationException.
            HashSet<Long> time = new HashSet<>(recentAttempts.keySet());
            Iterator<Long> timeIterator = time.iterator();
            while (timeIterator.hasNext()) {
                Long nextTime = timeIterator.next();
                if (nextTime == null) {
                    continue;
                }

                if (curTime - nextTime > 300000L) {
                    recentAttempts.remove(nextTime);
                } else if (recentAttempts.get(nextTime).equals(packageName)) {
                    alike++;
                }
            }

            // Two earlier attempts within five minutes make this the third. For example, with
            // attempts at 0 s, 60 s and 120 s, the third sees alike 2 and marks the package
            // pending instead of being stored.
            if (alike >= 2) {
                pendingUnlock = true;
                pendingPackage = packageName;
            } else {
                // Attempts are stored only until a package becomes pending, so the map keeps at
                // most two recent entries per package.
                recentAttempts.put(curTime, packageName);
            }
        }
    }

}
