/*
 * Tracks whether one package is locked and decides, on each app switch and screen event, whether
 * to let the user straight in or to ask the callback to show the lock screen. The lock flag is
 * kept in step with AppLockPref through setLocked and setUnlocked, and the idle-mode last access
 * time is stored there too. onLeaveApp records where the user went and, if unlocked, when they
 * left. The next onEnterApp reads those values for its instant switch-back and
 * return-from-same-app checks. Likewise, onScreenOff stamps the access time that onScreenOn
 * compares against the idle period.
 */
package com.alterel.applocklib.core.app;

import android.content.ComponentName;
import android.content.res.Resources;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.core.LockerListener;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.applocklib.utils.AppUtils2;

public class AppLockLockedApp implements AppLockEventListener {

    /**
     * The global lock mode as stored in the preferences (the value is the ordinal).
     */
    public enum LockMode {
        /**
         * The ordinals 0, 1 and 2 are what get persisted, so reordering these constants changes
         * the meaning of stored values.
         */
        LockWhenExitApp, LockWhenScreenOff, LockWhenIdle;

        public int getValue() {
            return ordinal();
        }

        /**
         * An unknown value gives LockWhenExitApp, the stored default.
         */
        public static LockMode fromInt(int value) {
            // Linear match on ordinal: for example 1 gives LockWhenScreenOff and 2 gives
            // LockWhenIdle.
            for (LockMode mode : values()) {
                if (mode.getValue() == value) {
                    return mode;
                }
            }
            return LockWhenExitApp;
        }
    }

    private String packageName;
    private LockerListener callback;
    private LockMode lockMode;

    /**
     * Destination component recorded by the last onLeaveApp; isAllowAbaEnter compares the
     * returning source against it.
     */
    private ComponentName lastLeftApp;
    /**
     * Overwritten in the constructor with the persisted state for the package.
     */
    private boolean locked = true;

    /**
     * Starts false until onScreenOn runs, which keeps the photo viewer path closed until then.
     */
    private boolean screenOn = false;
    /**
     * Millisecond timestamp of the last leave or unlock; 0 means cleared, which makes
     * isInstantSwitchBack return false.
     */
    private long lastLeaveTime = 0;
    private boolean isAbaEligible = false;
    /**
     * Lets the exit-app mode force a lock only on the first entry from another app seen by this
     * instance.
     */
    private boolean hasEnteredApp = false;

    public AppLockLockedApp(String pkg, LockerListener callback) {
        packageName = pkg;
        this.callback = callback;
        locked = AppLockPref.getIns().isAppLocked(packageName);
        // The mode is read once here; afterwards only setUnlocked replaces it.
        lockMode = LockMode.fromInt(AppLockPref.getIns().getGlobalLockMode());
        isAbaEligible = AppUtils2.isMessengerPackage(pkg);
    }

    @Override
    public void onAppEnterStart(ComponentName to) {
    }

    @Override
    public void onEnterApp(ComponentName to, ComponentName from) {
        // Stays true unless the app is still locked after the photo viewer check and no allow rule
        // matches.
        boolean allowEnter = true;

        boolean needShowTempHint = true;

        // Entry allowed by the photo viewer or an instant switch back
        boolean trustedEntry = false;

        // First entry coming from another app: exit-app mode starts locked
        if (!hasEnteredApp) {
            // With no source component, the persisted lock state is left as it is.
            if (from != null) {
                // Compares against the current preference value rather than the cached lockMode.
                if (AppLockPref.getIns().getGlobalLockMode() == LockMode.LockWhenExitApp
                        .ordinal()) {
                    locked = true;
                }
            }
        }
        hasEnteredApp = true;

        if (null == from) {
            if (DebugLogBridge.debugEnabled) {
                logDebug("onEnterApp: " + to.getPackageName() + " from: (null)");
            }
        } else {
            if (DebugLogBridge.debugEnabled) {
                logDebug("onEnterApp: " + to.getPackageName() + " from: " + from.getPackageName());
            }
        }

        if (DebugLogBridge.debugEnabled) {
            logDebug("mode:" + lockMode);
        }

        if (DebugLogBridge.debugEnabled) {
            logDebug("onEnterApp: is screen on ? " + screenOn);
        }

        // Called exactly once per entry because it also clears viewer flags in the preferences.
        boolean fromPhotoViewer = isFromPhotoViewer(from);
        if (fromPhotoViewer && screenOn) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AppLock.BaseApp", "[ALLOW] From photo viewer");
            }
            needShowTempHint = false;
            trustedEntry = true;
            // Passes the current mode back in, so the unlock keeps the mode unchanged.
            setUnlocked(lockMode);
        }

        if (locked) {
            if (DebugLogBridge.debugEnabled) {
                logDebug("locked");
            }
            // An instant switch back lets the user in without unlocking, so locked stays true for
            // the next entry.
            if (isInstantSwitchBack()) {
                if (DebugLogBridge.debugEnabled) {
                    logDebug("[ALLOW] Instant switch back");
                }
                needShowTempHint = false;
                trustedEntry = true;
            }
            if (isAllowAbaEnter(to, from)) {
                if (DebugLogBridge.debugEnabled) {
                    logDebug("[ALLOW] ABA");
                }
                needShowTempHint = false;
                setUnlocked(lockMode);
            } else {
                // Only the photo viewer or instant switch-back paths can still allow entry here,
                // for example after leaving 200 ms ago.
                allowEnter = trustedEntry;
            }
        }

        if (allowEnter) {
            if (DebugLogBridge.debugEnabled) {
                logDebug("allowEnter ");
            }
            resetLastAccessTime();
            if (needShowTempHint) {
                showTempUnlockHint();
            }
            // Stamping the leave time on entry makes a re-entry within 500 ms count as an instant
            // switch back.
            markLeaveTime();
        } else {
            // Clearing the leave time keeps a quick return after a denied entry from passing as an
            // instant switch back.
            lastLeaveTime = 0;
            callback.onComponentLockChanged(to, false);
        }
    }

    /**
     * Allows a locked app to reopen when the user returns from the very package they left for.
     * This applies only within 300000 ms (five minutes), only in exit-app mode and only for
     * eligible packages, and never when that package matches shouldLockComponent. For example,
     * leaving for B and coming back from B 60000 ms later passes the interval check.
     */
    private boolean isAllowAbaEnter(ComponentName to, ComponentName from) {
        if (from == null || lastLeftApp == null) {
            return false;
        }

        final long temp1 = System.currentTimeMillis();
        final long interval = temp1 - lastLeaveTime;
        if (DebugLogBridge.debugEnabled) {
            logDebug("isAllowABAEnter: fromApp " + from.getPackageName()
                    + " mLastLeftApp " + lastLeftApp + " intervalFromLastAppLeft " + interval);
        }

        if (interval >= 300000L) {
            if (DebugLogBridge.debugEnabled) {
                logDebug("isAllowABA: false, interval exceed: " + interval);
            }
            return false;
        }
        if (AppUtils2.shouldLockComponent(lastLeftApp)) {
            if (DebugLogBridge.debugEnabled) {
                logDebug("isAllowABA: false, isLauncher: " + lastLeftApp);
            }
            return false;
        }

        return (lockMode == LockMode.LockWhenExitApp && isAbaEligible) && from
                .getPackageName().equalsIgnoreCase(lastLeftApp.getPackageName());

    }

    /**
     * In exit-app mode the app is locked before the leave-time check. As a result, that mode never
     * records a leave time here.
     */
    @Override
    public void onLeaveApp(ComponentName from, ComponentName to) {
        if (DebugLogBridge.debugEnabled) {
            logDebug("onLeaveApp: " + from.getPackageName());
        }

        // Mark as locked, so that when enter the next app, we could check whether should lock
        if (lockMode == LockMode.LockWhenExitApp) {
            setLocked();
        }

        // Pauses the locker when the destination matches shouldLockComponent; otherwise clears it.
        if (AppUtils2.shouldLockComponent(to)) {
            callback.onLockerPaused();
        } else {
            callback.onLockerCleared();
        }

        if (!locked) {
            markLeaveTime();
        }

        // Saved last so the next onEnterApp can match its source against it.
        lastLeftApp = to;
    }

    @Override
    public void onScreenOff(boolean showLockUiImmediately) {
        if (DebugLogBridge.debugEnabled) {
            logDebug("onScreenOff");
        }
        screenOn = false;

        // Both screen-off and exit-app modes lock on screen off; idle mode only starts the idle
        // clock.
        if (lockMode == LockMode.LockWhenScreenOff || lockMode == LockMode.LockWhenExitApp) {
            setLocked();
        } else if (lockMode == LockMode.LockWhenIdle) {
            markLastAccessTime();
        }

        if (showLockUiImmediately && locked) {
            lastLeaveTime = 0;
            // An empty class name makes the component stand for the whole package.
            final ComponentName cn = new ComponentName(packageName, "");

            callback.onComponentLockChanged(cn, true);
        }
    }

    @Override
    public void onScreenOn(boolean current) {
        if (DebugLogBridge.debugEnabled) {
            logDebug("onScreenOn");
        }
        // screenOn is still false from the last screen off, so the idle check runs once per off/on
        // cycle. For example, a screen off at t and screen on at t+200000 exceeds 180000 and
        // locks.
        if (!locked && !screenOn && lockMode == LockMode.LockWhenIdle) {
			/*
		     * Idle mode: lock again if the idle period has passed,
		     * otherwise keep the app unlocked
		     */
            if (isExceedIdleLockPeriod()) {
                setLocked();
            } else {
                resetLastAccessTime();
            }
        }

        // Set only after the idle check, which depends on the previous value.
        screenOn = true;

        // this app is the current one
        if (current) {
            if (DebugLogBridge.debugEnabled) {
                logDebug("onScreenOn: CURRENT");
            }
            if (locked) {
                if (DebugLogBridge.debugEnabled) {
                    logDebug("locked");
                }
                lastLeaveTime = 0;
                final ComponentName cn = new ComponentName(packageName, "");

                callback.onComponentLockChanged(cn, true);
            } else {
                if (DebugLogBridge.debugEnabled) {
                    logDebug("allowEnter");
                }
                showTempUnlockHint();
            }
        }
    }

    /**
     * Persists the flag so a new instance for the package starts locked.
     */
    public void setLocked() {
        if (DebugLogBridge.debugEnabled) {
            logDebug("setLocked");
        }
        locked = true;

        AppLockPref.getIns().setAppLocked(packageName, locked);
    }

    /**
     * Resets the idle clock to -1 and stamps the leave time, so an immediate return counts as an
     * instant switch back.
     */
    public void setUnlocked(LockMode lockMode) {
        if (DebugLogBridge.debugEnabled) {
            logDebug("setUnlocked mode:" + lockMode);
        }
        locked = false;
        AppLockPref.getIns().setAppLocked(packageName, locked);
        this.lockMode = lockMode;
        resetLastAccessTime();
        markLeaveTime();
    }

    /**
     * Shown only when the preference asks for it. Only idle and screen-off modes have a message;
     * exit-app mode shows nothing.
     */
    private void showTempUnlockHint() {
        if (AppLockPref.getIns().isNeedToShowTempUnlockHint()) {
            try {
                if (lockMode == LockMode.LockWhenIdle) {
                    callback.onPackageLockChanged(
                            AppLockLib.getContext().getString(ResourceUtils.getStringId("al_brother_five_minutes_sub")),
                            AppUtils2.isChatPackage(packageName));
                } else if (lockMode == LockMode.LockWhenScreenOff) {
                    String format = AppLockLib.getContext()
                            .getString(ResourceUtils.getStringId("al_master_toast1"));
                    callback.onPackageLockChanged(format, AppUtils2.isChatPackage(packageName));
                }
            } catch (Resources.NotFoundException ignored) {
                // Missing string, just skip
            }
        }
    }

    /**
     * True only when 0 < interval < 500 ms. A cleared leave time of 0 gives an interval of roughly
     * the current epoch time, so it returns false.
     */
    private synchronized boolean isInstantSwitchBack() {
        final long interval = System.currentTimeMillis() - lastLeaveTime;
        if (DebugLogBridge.debugEnabled) {
            logDebug("isInstantSwitchBack " + interval + " ms");
        }
        return interval < 500 && interval > 0;
    }

    /**
     * A stored -1 from resetLastAccessTime returns false. An interval over 180000 ms, or a
     * negative one after a clock change, returns true.
     */
    private boolean isExceedIdleLockPeriod() {
        long lastAccessTime = AppLockPref.getIns().getAppLastAccessTime(packageName);
        if (DebugLogBridge.enableLog)
            logDebug("Last access time " + lastAccessTime + " , " + "now=" + System
                    .currentTimeMillis());
        if (lastAccessTime >= 0) {
            final long interval = System.currentTimeMillis() - lastAccessTime;
            if (DebugLogBridge.debugEnabled) {
                logDebug("isExceedIdleLockPeriod " + interval + " ms");
            }
            return interval > 180000L || interval < 0;
        }
        return false;
    }

    private void markLastAccessTime() {
        long lastAccessTime = AppLockPref.getIns().getAppLastAccessTime(packageName);
        if (DebugLogBridge.enableLog)
            logDebug("Screen off, mark last access time, was=" + lastAccessTime);
        // Only the first screen off after a reset is recorded, so repeated on/off cycles do not
        // extend the idle period.
        if (lastAccessTime <= 0) {
            if (DebugLogBridge.enableLog)
                logDebug(
                        "Screen off, mark last access time, become=" + System.currentTimeMillis());
            AppLockPref.getIns()
                    .setAppLastAccessTime(packageName, System.currentTimeMillis());
        }
    }

    private void resetLastAccessTime() {
        if (DebugLogBridge.enableLog)
            logDebug("Reset last access time");
        // -1 marks no pending idle period for both the idle check and markLastAccessTime.
        AppLockPref.getIns().setAppLastAccessTime(packageName, -1);
    }

    private synchronized void markLeaveTime() {
        lastLeaveTime = System.currentTimeMillis();
    }

    private void logDebug(String fmt) {
        AppUtils2.logLockFile("AppLock.BaseApp", "[" + packageName + "] " + fmt);
    }

    /**
     * When the stored viewer base app is another package, it is cleared and this returns false.
     * For this package, a photo viewer source or the on-top flag returns true, and the flag is
     * cleared so the allowance is used once.
     */
    private boolean isFromPhotoViewer(ComponentName from) {
        String mIntruderSelfieViewerBaseApp = AppLockPref.getIns()
                .getIntruderSelfieViewerBaseApp();
        if (!mIntruderSelfieViewerBaseApp.equals(packageName)) {
            AppLockPref.getIns().setIntruderSelfieViewerBaseApp("");
        } else {
            if (AppUtils2.isPhotoViewerComponent(from)) {
                AppLockPref.getIns().setIntruderSelfieViewerOnTop(false);
                return true;
            } else if (AppLockPref.getIns().isIntruderSelfieViewerOnTop()) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("AppLock.BaseApp", "isFromPhotoViewer!");
                }

                AppLockPref.getIns().setIntruderSelfieViewerOnTop(false);
                return true;
            }
        }
        return false;
    }
}
