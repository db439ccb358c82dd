/*
 * Tracks the foreground app and passes screen and activity-change events to one
 * AppLockEventListener per locked package. lockApp and unlockApp maintain a map keyed by
 * normalized package name. onScreenOn and onScreenOff send the event to every entry, flagging the
 * one that matches the current component. The two activity-change methods compare the new
 * component with currentComponent and secondaryComponent, send a leave event for the old app and
 * an enter event for the new one, then make the new component current. Every public method except
 * the constructor is synchronized on the instance, so the map and component fields change under
 * one lock.
 */
package com.alterel.applocklib.core;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.core.app.AppLockLockedApp;
import com.alterel.applocklib.core.app.AppLockLockedApp.LockMode;
import com.alterel.applocklib.core.app.AppLockEventListener;
import com.alterel.applocklib.eventbus.AppStateEventBus;
import com.alterel.applocklib.utils.AppUtils2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppLocker {
    /**
     * A second lockApp call for the same normalized name replaces the earlier listener, and the
     * replaced listener is not told.
     */
    private HashMap<String, AppLockEventListener> lockedApps = new HashMap<String, AppLockEventListener>();

    /**
     * Foreground component as last accepted; null before the first activity change, or after
     * onScreenOff clears it for the photo viewer or the intruder-selfie viewer.
     */
    private ComponentName currentComponent;
    /**
     * Component that shouldLock held back without making it current; isCurrentPackage treats it as
     * current, and setCurrentComponent clears it.
     */
    private ComponentName secondaryComponent;
    private LockerListener listener;

    /**
     * Seeded from AppLockPref here; applyLockMode reads it to decide between all apps and one app.
     */
    private boolean universalMode = false;
    /**
     * Lets lockApp tell a newly added listener the current screen state.
     */
    private AtomicBoolean screenOn = new AtomicBoolean(false);

    private KeyguardManager keyguardManager;

    public AppLocker(LockerListener listener) {
        this.listener = listener;
        // isKeyguardLocked checks this for null, so a missing service reads as "not locked".
        keyguardManager = (KeyguardManager) AppLockLib.getContext().getSystemService(Context.KEYGUARD_SERVICE);
        universalMode = AppLockPref.getIns().isUniversalMode();
    }

    public synchronized void setUniversalMode(boolean universalMode) {
        this.universalMode = universalMode;
    }

    public synchronized void lockApp(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        String pkgName = packageName;

        // On API 21 and above, a package found as a key in the redirect map is stored under its
        // mapped value instead.
        if (Build.VERSION.SDK_INT >= 21) {
            HashMap<String, String> supportMap = AppUtils2.getRedirectMap();
            if (supportMap != null && supportMap.containsKey(packageName)) {
                pkgName = supportMap.get(packageName);
            }
        }

        // On API 19 and above, the downloads UI package is stored as documentsui; unlockApp
        // applies the same mapping so both methods use the same key.
        if (Build.VERSION.SDK_INT >= 19) {
            if ("com.android.providers.downloads.ui".equals(pkgName)) {
                pkgName = "com.android.documentsui";
            }
        }

        AppLockEventListener appLockEventListener = new AppLockLockedApp(pkgName, listener);

        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLock.Locker", "Lock " + pkgName);
        }

        // A listener added while the screen is on gets onScreenOn at once, true only if pkgName is
        // the current foreground package; while the screen is off, nothing is sent here.
        if (screenOn.get()) {
            if (currentComponent != null) {
                appLockEventListener.onScreenOn(pkgName.equals(currentComponent.getPackageName()));
            } else {
                appLockEventListener.onScreenOn(false);
            }
        }

        lockedApps.put(pkgName, appLockEventListener);
    }

    /**
     * Only the downloads-to-documentsui mapping is applied here, not the redirect map that lockApp
     * uses.
     */
    public synchronized void unlockApp(String packageName) {
        String pkgName = packageName;

        if (Build.VERSION.SDK_INT >= 19) {
            if ("com.android.providers.downloads.ui".equals(pkgName)) {
                pkgName = "com.android.documentsui";
            }
        }

        AppLockEventListener applock = lockedApps.remove(pkgName);

        if (applock != null && applock instanceof AppLockLockedApp) {
            ((AppLockLockedApp) applock).setLocked();
        }
    }

    /**
     * Keeps every entry but calls setLocked on each, unlike removeAllLockedApps, which drops the
     * entries without calling setLocked.
     */
    public synchronized void resetLockedApps() {
        for (AppLockEventListener appLockEventListener : lockedApps.values()) {
            if (appLockEventListener instanceof AppLockLockedApp) {
                ((AppLockLockedApp) appLockEventListener).setLocked();
            }
        }
    }

    public synchronized void removeAllLockedApps() {
        lockedApps.clear();
    }

    public synchronized void onScreenOff() {
        screenOn.set(false);
        String currentPkgName = null;

        if (currentComponent != null) {
            currentPkgName = currentComponent.getPackageName();

            // currentPkgName was read before this reset, so the listener of the viewer's package
            // still gets true below even though currentComponent becomes null.
            if (AppUtils2.isPhotoViewerComponent(currentComponent) || AppLockPref.getIns().isIntruderSelfieViewerOnTop()) {
                setCurrentComponent(null);
                AppLockPref.getIns().setIntruderSelfieViewerOnTop(false);

                if (DebugLogBridge.enableLog) {
                    DebugLogBridge.log("AppLock.Locker", "Reset intruder selfie on top to falseSet current app to null");
                }
            }
        }
        if (lockedApps != null) {
            for (String s : lockedApps.keySet()) {
                if (s != null) {
                    AppLockEventListener lock = lockedApps.get(s);
                    if (lock != null) {
                        // Only the package that was in the foreground gets true.
                        lock.onScreenOff(s.equals(currentPkgName));
                    }
                }
            }
        }
    }

    public synchronized void onScreenOn() {
        screenOn.set(true);
        String currentPkgName = null;

        if (currentComponent != null) {
            currentPkgName = currentComponent.getPackageName();
        }
        if (lockedApps != null) {
            for (String s : lockedApps.keySet()) {
                if (s != null) {
                    AppLockEventListener lock = lockedApps.get(s);

                    if (lock != null) {
                        lock.onScreenOn(s.equals(currentPkgName));
                    }
                }
            }
        }
    }

    public synchronized void applyLockMode(String newPkgName) {
        LockMode curLockModel = LockMode.fromInt(AppLockPref.getIns().getGlobalLockMode());

        // Example: with universal mode on and a global mode other than LockWhenExitApp, every
        // locked app gets setUnlocked(mode); otherwise only newPkgName's listener, if any.
        if (this.universalMode && curLockModel != LockMode.LockWhenExitApp) {
            for (AppLockEventListener lock : lockedApps.values()) {
                applyModeTo(lock, curLockModel);
            }
        } else {
            AppLockEventListener lock = lockedApps.get(newPkgName);
            applyModeTo(lock, curLockModel);
        }
    }

    private synchronized void applyModeTo(AppLockEventListener applock, LockMode lockMode) {
        if (applock != null && applock instanceof AppLockLockedApp) {
            ((AppLockLockedApp) applock).setUnlocked(lockMode);
        }
    }

    public synchronized void onActivityChangedWithDefault(ComponentName component, String defaultHomePkg, boolean fixForStatusbarCollapsingLP, boolean forceMatch, int currentRotation) {
        // While the keyguard restricts input, the change is ignored and the current and secondary
        // components stay as they were.
        if (isKeyguardLocked()) {
            return;
        }
        String newPkgName = component.getPackageName();

        if (newPkgName == null) {
            return;
        }

        // Same package or the held-back secondary one: only onAppEnterStart goes to the current
        // package's listener. With forceMatch this shortcut is skipped, and the full leave/enter
        // path runs.
        if (isCurrentPackage(newPkgName) && !forceMatch) {
            if (currentComponent != null) {
                AppLockEventListener lock = lockedApps.get(currentComponent.getPackageName());

                if (lock != null) {
                    lock.onAppEnterStart(component);
                }
            }

            return;
        }

        // Called for every real change, including one that shouldLock then holds back.
        listener.onLockerReset();

        // A held-back component becomes secondary only; currentComponent stays, and no leave or
        // enter event is sent.
        if (shouldLock(component, fixForStatusbarCollapsingLP)) {
            setSecondaryComponent(component);

            return;
        }

        if (currentComponent == null) {
        }

        if (currentComponent != null) {
            AppLockEventListener lock = lockedApps.get(currentComponent.getPackageName());

            // Example: forceMatch with defaultHomePkg "h" sets currentComponent to
            // ComponentName("h","h"), so the leave event goes to h's listener, and h becomes the
            // previous app passed to onEnterApp below.
            if (forceMatch) {
                // force update currentComponent
                if (defaultHomePkg != null) {
                    currentComponent = new ComponentName(defaultHomePkg, defaultHomePkg);
                    lock = lockedApps.get(defaultHomePkg);
                }
            }
            if (lock != null) {
                lock.onLeaveApp(currentComponent, component);
            } else if (DebugLogBridge.debugEnabled) {
                AppUtils2.logLockFile("AppLock.Locker", "leaving app " + currentComponent);
            }
            // With nothing locked and promotion enabled, each departure from a non-null current
            // app is posted as an exit event.
            if (lockedApps.isEmpty() && AppLockLib.getIns().isPromoteAppLockNotificationEnabled()) {
                AppStateEventBus.getInstance().postAppExitEvent(currentComponent.getPackageName());
            }
        }

        // The entered app's listener receives the previous component, which may be the forced home
        // component.
        AppLockEventListener lock = lockedApps.get(component.getPackageName());
        if (lock != null) {
            lock.onEnterApp(component, currentComponent);
        } else if (DebugLogBridge.debugEnabled) {
            AppUtils2.logLockFile("AppLock.Locker", "entering app " + component);
        }

        // Also clears secondaryComponent, so a held-back component stops counting as current.
        setCurrentComponent(component);
    }

    /**
     * Same flow as onActivityChangedWithDefault with forceMatch false, so currentComponent is
     * never replaced by the home package.
     */
    public synchronized void onActivityChanged(ComponentName component, String defaultHomePkg, boolean fixForStatusbarCollapsingLP) {
        if (isKeyguardLocked()) {
            return;
        }
        String newPkgName = component.getPackageName();

        if (newPkgName == null) {
            return;
        }

        if (isCurrentPackage(newPkgName)) {
            if (currentComponent != null) {
                AppLockEventListener lock = lockedApps.get(currentComponent.getPackageName());

                if (lock != null) {
                    lock.onAppEnterStart(component);
                }
            }

            return;
        }

        listener.onLockerReset();

        if (shouldLock(component, fixForStatusbarCollapsingLP)) {
            setSecondaryComponent(component);

            return;
        }

        if (currentComponent != null) {
            AppLockEventListener lock = lockedApps.get(currentComponent.getPackageName());

            if (lock != null) {
                lock.onLeaveApp(currentComponent, component);
            } else if (DebugLogBridge.debugEnabled) {
                AppUtils2.logLockFile("AppLock.Locker", "leaving app " + currentComponent);
            }
            if (lockedApps.isEmpty() && AppLockLib.getIns().isPromoteAppLockNotificationEnabled()) {
                AppStateEventBus.getInstance().postAppExitEvent(currentComponent.getPackageName());
            }
        }

        AppLockEventListener lock = lockedApps.get(component.getPackageName());
        if (lock != null) {
            lock.onEnterApp(component, currentComponent);
        } else if (DebugLogBridge.debugEnabled) {
            AppUtils2.logLockFile("AppLock.Locker", "entering app " + component);
        }

        setCurrentComponent(component);
    }

    private boolean isKeyguardLocked() {
        boolean isKeyguardInput = false;

        try {
            // Any exception from the keyguard query is logged and counts as unlocked, so the event
            // is handled.
            if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
                isKeyguardInput = true;
            }
        } catch (Exception e) {
            if (DebugLogBridge.enableLog) {
                AppUtils2.logLockFile("AppLock.Locker", "Failed to get keyguard status, e:" + e.toString());
            }
        }

        return isKeyguardInput;
    }

    private boolean isCurrentPackage(String newPkgName) {
        boolean isCurrentPkg = false;

        try {
            String currentPkgName = currentComponent != null ? currentComponent.getPackageName() : null;

            // Comparing with equals on newPkgName makes a null current or secondary package never
            // match; callers have already rejected a null newPkgName.
            if (newPkgName.equals(currentPkgName)
                    || (secondaryComponent != null && newPkgName.equals(secondaryComponent.getPackageName()))) {
                isCurrentPkg = true;
            }
        } catch (Exception e) {
            if (DebugLogBridge.enableLog) {
                AppUtils2.logLockFile("AppLock.Locker", "Failed to check app, e:" + e.toString());
            }
        }

        return isCurrentPkg;
    }

    private void setCurrentComponent(ComponentName component) {
        this.currentComponent = component;
        secondaryComponent = null;
    }

    private void setSecondaryComponent(ComponentName component) {
        this.secondaryComponent = component;
    }

    // A true result makes the caller keep the component only as the secondary one.
    private boolean shouldLock(ComponentName component, boolean fixForStatusbarCollapsingLP) {
        boolean shouldLock = false;

        if (component != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                HashMap<String, String> supportMap = AppUtils2.getRedirectMap();

                // On API 21 and above, a package that is a redirect target is never held back.
                if (supportMap != null && supportMap.containsValue(component.getPackageName())) {
                    return shouldLock;
                }
            }
            // On API 19 and above, documentsui is never held back.
            if (Build.VERSION.SDK_INT < 19 || !"com.android.documentsui".equals(component.getPackageName())) {
                String newPkgName = component.getPackageName();
                // Held back when it is this app's own package (only while the flag is set) or the
                // MIUI lockscreen activity.
                if (isSelfPackage(newPkgName, fixForStatusbarCollapsingLP)
                        || "com.miui.home.lockscreen.LockscreenActivity".equals(component.getClassName())) {
                    shouldLock = true;
                }
            }
        }

        return shouldLock;
    }

    private boolean isSelfPackage(String newPkgName, boolean fixForStatusbarCollapsingLP) {
        if (fixForStatusbarCollapsingLP) {
            // Without the flag, this app's own activities are handled like any other app.
            return newPkgName.equals(AppLockLib.getContext().getPackageName());
        }
        return false;
    }
}
