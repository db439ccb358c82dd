/*
 * Runs the app-lock monitor: integer commands in the "applock_command" extra of onStartCommand
 * start or pause the monitor thread, change the set of locked packages held by AppLocker, and
 * show, hide or restore the LockScreenWindow. checkTopPackage finds the foreground component and
 * passes it to AppLocker. Up to API 20 it reads the running tasks; from API 21 it reads usage
 * events or builds components from a given UID. AppLocker reports back through MonitorCallback,
 * whose onComponentLockChanged leads to launchLockScreen, which posts a LockScreenStartTask to the
 * main-thread handler. Hiding goes through hideLock and the hideInProgress flag.
 */
package com.alterel.applocklib.core.service;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.core.AppLocker;
import com.alterel.applocklib.core.LockerListener;
import com.alterel.applocklib.core.app.AppLockLockedApp;
import com.alterel.applocklib.ui.activity.PermissionLostDialogActivity;
import com.alterel.applocklib.ui.lockscreen.LockScreenDelegate;
import com.alterel.applocklib.ui.lockscreen.LockScreenWindow;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.LockUtil;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.applocklib.utils.UsageStatsUtils;
import com.alterel.crashhandler.UploadTask;
import com.cmcm.adsdk.CMAdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class LockService {
	
	private final Context context;
    final AppLocker appMonitor;
	   
	/**
	 * Static, so every LockService shares one monitor thread reference; resumeService starts a
	 * thread only while this is null.
	 */
	protected static MonitorThread monitorThread;

    private static final HashSet<String> whitelistPackages = new HashSet<String>(Arrays.asList(
            "com.facebook.katana", "com.UCMobile", "com.UCMobile.intl",
            "com.uc.browser.en", "com.uc.browser.hd"));
    /**
     * loadLockedApps skips packages in this set, but lockApps does not consult it.
     */
    private static final HashSet<String> ignoredPackages = new HashSet<String>(Arrays.asList(
            "com.sec.knox.app.container"));
    /**
     * Static list handed to RunningAppFilter.getForegroundComponents on each task-based detection
     * when AppUtils2.isSamsungNote3() holds.
     */
    private static List<ComponentName> topComponents = new ArrayList<ComponentName>();
    	
    final LockScreenWindow lockScreen;
    /**
     * True once the permission-lost dialog has been launched; it is cleared whenever a top
     * component is found again, so the dialog appears once per loss.
     */
    private boolean permissionLostNotified;
    /**
     * The most recently posted LockScreenStartTask, kept so that a newer request can remove one
     * still queued.
     */
    private Runnable pendingLockRunnable = null;
    /**
     * Set under hideLock before the hide task is posted; while it is true, hideLockScreen ignores
     * further requests.
     */
    boolean hideInProgress = false;
    /**
     * Last component passed on to postLockScreen, replayed by command 10.
     */
    private ComponentName lastLaunchedComponent = null;    
    private UsageStatsManager usageStatsManager;
    private AppOpsManager appOpsManager;
    /**
     * Reusable buffer that usage events are read into during a query.
     */
    UsageEvents.Event usageEvent;
    /**
     * Last MOVE_TO_FOREGROUND event seen; it persists across queries, so a query with no new
     * foreground event reports the same app again.
     */
    UsageEvents.Event lastUsageEvent;

    final Handler handler;
    private ComponentName topComponent;
    private ComponentName baseComponent;
    private ActivityManager activityManager;
    Toast currentToast = null;
    final Object toastLock = new Object();
    final Object hideLock = new Object();

    /**
     * Read once from the locker provider in the constructor; when true, two running tasks are
     * requested so the second can stand in for the cover activity.
     */
    private boolean multiTaskEnabled = false;
    
    private final LockerListener serviceCallback = new MonitorCallback(this);
    
    private long lastWatchTime = -1;
    private boolean monitoringPaused = false;

	UploadTask uploadTask;
	long lastUploadTime; // 上次处理任务时间。
	/**
	 * Cached by hasUsageAccess; -1 means not read yet.
	 */
	private int callerUid = -1;
    private String ownPackageName = null;
    /**
     * Time of the last granted usage-access check, or -1 when the next hasUsageAccess call must
     * ask the system again.
     */
    private long lastPermissionCheckTime = -1L;
    
    /**
     * Last component built from a usage event; detectTopPackageForUid also takes its package as
     * the base for shared UIDs.
     */
    private ComponentName lastUsageComponent = null;
    /**
     * Timestamp of the last foreground event; when set, the next usage query starts from it
     * instead of one minute back.
     */
    long lastUsageQueryTime = -1L;

    public LockService(Context context) {
        this.context = context;
        // Posted lock-screen start and hide tasks run on the main thread through this handler.
        handler = new Handler(context.getMainLooper());

        // AppLocker reports its lock decisions back through MonitorCallback, which calls into this
        // service.
        appMonitor = new AppLocker(serviceCallback);

        lockScreen = new LockScreenWindow(context);
        lockScreen.setViewProvider(new LockScreenDelegate(lockScreen));
        // Unlock results from the window come back through LockServiceCallback.
        lockScreen.setUnlockListener(new LockServiceCallback(this));
        
        activityManager = (ActivityManager) AppLockLib.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        multiTaskEnabled = checkProviderEnabled();

        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLock.LockService",
                    "onCreate");
        }
    }

    /**
     * Maps the legacy master mode to a global lock mode: "0" to exit-app, "1" to screen-off, "2"
     * to idle, and "unset" to exit-app only when already activated. Any other value, including
     * "migrated", leaves the mode unchanged.
     */
    final void migrateLockMode() {
    	String oldMode = AppLockPref.getIns().getMasterMode();
        if (oldMode.equals("0")) {
            AppLockPref.getIns().setGlobalLockMode(AppLockLockedApp.LockMode.LockWhenExitApp.getValue());
        } else if (oldMode.equals("1")) {
            AppLockPref.getIns().setGlobalLockMode(AppLockLockedApp.LockMode.LockWhenScreenOff.getValue());
        } else if (oldMode.equals("2")) {
            AppLockPref.getIns().setGlobalLockMode(AppLockLockedApp.LockMode.LockWhenIdle.getValue());
        }
        else if (oldMode.equals("unset")) {
            if (AppLockPref.getIns().isActivated()) {
                AppLockPref.getIns().setGlobalLockMode(AppLockLockedApp.LockMode.LockWhenExitApp.getValue());
            }
        }
        // With the value now "migrated", a repeat call matches no branch, though the locked list
        // is still reloaded.
        AppLockPref.getIns().setMasterMode("migrated");
        onBootstrap();

        loadLockedApps();
    }

    private void onBootstrap() {

    }

    /**
     * Reads the comma-separated locked list from preferences; for example "a,b" locks a and then
     * b, and an empty string locks nothing.
     */
    private void loadLockedApps() {
    	if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLock.LockService",
                    "Load locked apps");
        }

        String lockedApps = AppLockPref.getIns().getApplockPackageList();
        if (lockedApps.length() > 0) {
            String[] pkgList = lockedApps.split(",");
            for (String pkg : pkgList) {
                if (!ignoredPackages.contains(pkg)) {
                	appMonitor.lockApp(pkg);
                }
            }
        }
    }

    /**
     * Any failure while inflating or finding the text view, such as a missing resource, makes this
     * return null, so callers must check before showing the toast.
     */
    Toast createToast(String text) {
    	Toast toast;
    	try {
	        View content = LayoutInflater.from(context)
	                .inflate(ResourceUtils.getLayoutId(context, "applock_toast_hint"), null);
	        TextView textView = (TextView) content.findViewById(ResourceUtils.getIdResource(context, "applock_toast_text"));
	        textView.setText(text);
	        
	        toast = new Toast(AppLockLib.getContext());
	        toast.setView(content);
	        toast.setDuration(Toast.LENGTH_SHORT);
    	} catch (Exception e) {
    		toast = null;
    	}
        return toast;
    }

    void launchLockScreen(final ComponentName name, final boolean isWindowOverlap) {
        // A component with no package is only logged; otherwise it is remembered for command 10
        // before being posted.
        if (name.getPackageName() == null) {
            if (DebugLogBridge.enableLog) {
                DebugLogBridge.log("AppLock.LockService",
                        "Failed to launch lock screen for app:" + name);
            }
        } else {
            lastLaunchedComponent = name;
            postLockScreen(name, isWindowOverlap);
        }
    }

    void postLockScreen(final ComponentName component,
                                final boolean isWindowOverlap) {
        // While the window is hidden, a start task still queued is removed and replaced, so a
        // burst of requests shows only the last component.
        if (!lockScreen.isShown()) {
            if (pendingLockRunnable != null) {
                handler.removeCallbacks(pendingLockRunnable);
            }

            pendingLockRunnable = new LockScreenStartTask(this, component, isWindowOverlap);

            handler.post(pendingLockRunnable);
        } else {
            // When the window is already shown, a non-overlap request only switches the locked
            // component, and an overlap request does nothing.
            if (!isWindowOverlap) {
                lockScreen.setLockState(true, component);
            }
        }
    }
    
    /**
     * Every path returns 1, the value of Service.START_STICKY. A null intent, which the system
     * passes when it restarts a sticky service, is handled like the resume command.
     */
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLock.LockService",
                    "onStartCommand");
        }
        if (intent == null) {
            if (DebugLogBridge.enableLog) {
                AppUtils2.logLockFile("AppLock.LockService",
                        "onStartCmd invalid intent (null)");
            }
            resumeService();
        } else {
            if (!intent.hasExtra("applock_command")) {
                if (DebugLogBridge.enableLog) {
                    AppUtils2.logLockFile("AppLock.LockService",
                            "onStartCmd no command");
                }
            } else {
                final int command = intent.getIntExtra("applock_command", 0);

                if (DebugLogBridge.enableLog) {
                    AppUtils2.logLockFile("AppLock.LockService",
                            "onStartCmd, cmd:" + commandName(command));
                }

                switch (command) {
                    case 1:
                        resumeService();
                        return 1;
                    case 2:
                        pauseMonitoring();
                        return 1;
                    case 3:
                        lockApps(intent);
                        return 1;
                    case 4:
                        unlockApps(intent);
                        return 1;
                    case 5:
                        allowTopApp(intent);
                        return 1;
                    case 10:
                        // Replays the last launched component with replace set to true; before any
                        // launch this does nothing.
                        if (lastLaunchedComponent != null) {
                            getMonitorCallback().onComponentLockChanged(lastLaunchedComponent, true);
                        }
                        return 1;
                    case 11:
                        onIdleLock();
                        return 1;
                    case 12:
                        getMonitorCallback().onLockerCleared();
                        return 1;
                    case 13:
                        hideLockScreenIfShown();
                        return 1;
                    case 14:
                        clearLockedCache();
                        return 1;
                    case 16:
                        showLockScreenAnimation();
                        return 1;
                    case 17:
                        restoreLockScreen();
                        return 1;
                    case 20:
                        // The retry count extra, 2 when absent, is passed on as the screen mode of
                        // the lock window.
                        int retryTimes = intent.getIntExtra("retry_times_for_take_pic", 2);
                        retryTakePicture(retryTimes);
                        break;
                    case 23:
                        applyModeFromIntent(intent);
                        return 1;
                    case 24:
                    	if (null != appMonitor) {
                    		appMonitor.onScreenOff();
                    	}
                        return 1;
                    case 25:
                        CMAdManager.startWork();
                        return 1;
                    case 26:
                        CMAdManager.stopWork();
                        return 1;
                    default:
                        break;
                }
                if (DebugLogBridge.enableLog) {
                    DebugLogBridge.log("AppLock.LockService",
                            "onStartCommand: invalid command: " + command);
                }
            }
        }
        return 1;
    }

    private void hideLockScreenIfShown() {
        // Sends the user home first, then hides without animation; nothing happens when the window
        // is not shown.
        if (lockScreen != null && lockScreen.isShown()) {
            AppUtils2.goHome(context);
            hideLockScreen(false);
        }
    }

    private void resumeService() {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLock.LockService",
                    "resumeService");
        }
        // Does nothing unless the lock is both activated and enabled, or the promote notification
        // is on.
        if ((AppLockPref.getIns().isActivated() &&
                AppLockPref.getIns().isAppLockEnabled()) || AppLockLib.getIns().isPromoteAppLockNotificationEnabled()) {
            // pauseMonitoring keeps this reference, so resuming after a pause does not start a
            // second thread.
            if (monitorThread == null) {
                if (DebugLogBridge.enableLog) {
                    DebugLogBridge.log("AppLock.LockService",
                            "resumeService: mMonitorThread is null");
                }

                monitorThread = new MonitorThread(this);
                monitorThread.start();
            }
            
            if (AppLockPref.getIns().isActivated()) {
	            // If another host holds the lock token, this one deactivates itself and returns
	            // before screen-on handling; otherwise it takes the token.
	            if (LockUtil.isAppLockOwnedByOtherHost(context)) {
	                if (DebugLogBridge.enableLog) {
	                    DebugLogBridge.log("AppLock.LockService",
	                            "Token has been acquired by other host ...");
	                }
	                AppLockPref.getIns().setActivated(false);
	                return;
	            } else {
	                if (DebugLogBridge.enableLog) {
	                    DebugLogBridge.log("AppLock.LockService","We got the token");
	                }
	                LockUtil.lockAndUpdateLockToken(context);
	            }
            }

            if (lockScreen.isShown()) {
                lockScreen.scheduleTrimMemory();
            }

            TelephonyManager phoneManager =
                    (TelephonyManager) AppLockLib.getContext().getSystemService(
                            Context.TELEPHONY_SERVICE);

            // Screen-on handling is skipped while the phone is ringing.
            if (phoneManager.getCallState() != TelephonyManager.CALL_STATE_RINGING) {
                appMonitor.onScreenOn();
            }

        }
    }

    private void pauseMonitoring() {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLock.LockService",
                    "pauseMonitoring");
        }

        // Stops the thread's monitoring but keeps the thread reference, then reports the screen as
        // off to AppLocker; a shown window has its window type updated.
        if (null != monitorThread) {
            monitorThread.stopMonitor();
        }
        appMonitor.onScreenOff();
        
        if (lockScreen.isShown()) {
            lockScreen.updateWindowType();
        }
    }
    
    public void stopMonitorThread() {
        // Only drops the static reference, so the next resumeService creates a new MonitorThread.
        if (null != monitorThread) {
            monitorThread = null;
        }
    }

    private void applyModeFromIntent(final Intent intent) {
        // Order matters: the mode is set, the current locked set is emptied, the saved list is
        // reloaded under the new mode, and then the locked state is reset.
        boolean isUniversal = intent.getBooleanExtra("mode", false);
        appMonitor.setUniversalMode(isUniversal);
        appMonitor.removeAllLockedApps();

        loadLockedApps();

        appMonitor.resetLockedApps();
    }
    
    private void lockApps(final Intent intent) {
        // Locks each comma-separated package in the "apps" extra; unlike loadLockedApps, it does
        // not skip ignored packages.
        if (null != intent && intent.hasExtra("apps")) {
            String apps = intent.getStringExtra("apps");
            String[] appArr = apps.split(",");
            for (String str : appArr) {
            	appMonitor.lockApp(str);
            }
        } else {
            if (DebugLogBridge.enableLog) {
                DebugLogBridge.log("AppLock.LockService",
                        "lockApps: FIELD_APPS missed");
            }
        }
    }
    
    private void unlockApps(final Intent intent) {
        if (!intent.hasExtra("apps")) {
            if (DebugLogBridge.enableLog) {
                DebugLogBridge.log("AppLock.LockService",
                        "unlockApps: FIELD_APPS missed");
            }
        } else {
            String apps = intent.getStringExtra("apps");
            String[] appArr = apps.split(",");
            for (String str : appArr) {
            	appMonitor.unlockApp(str);
            }
        }
    }

    private void allowTopApp(final Intent intent) {
        if (! intent.hasExtra("apps")) {
            if (DebugLogBridge.enableLog) {
                AppUtils2.logLockFile("AppLock.LockService",
                        "allowTopApp: FILED_APPS missed.");
            }
        } else {
            String app = intent.getStringExtra("apps");

            if (DebugLogBridge.enableLog) {
                AppUtils2.logLockFile("AppLock.LockService",
                        "allowTopApp: app:" + app);
            }

            // Here the "apps" extra holds one package, handed to applyLockMode, the same call
            // LockServiceCallback makes after a successful unlock.
            appMonitor.applyLockMode(app);
        }
    }
    
    // get top app from running tasks, or from usage events on newer versions
    private void detectTopPackageFromTasks() {
        if (null != activityManager) {
            try {
                // Both fields are cleared first, so a failure below leaves topComponent null and
                // checkTopPackage reports nothing.
                baseComponent = null;
                topComponent = null;

                // Up to API 20 the running task list is used; asking for two tasks when
                // multiTaskEnabled lets the second task replace a cover DismissActivity on top.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                    List<ActivityManager.RunningTaskInfo> tasks =
                            activityManager.getRunningTasks(multiTaskEnabled ? 2 : 1);

                    ComponentName topActivity = null;

                    if (tasks != null && tasks.size() > 0) {
                        topActivity = tasks.get(0).topActivity;
                        baseComponent = tasks.get(0).baseActivity;

                        if (multiTaskEnabled && tasks.size() > 1) {
                            String className = topActivity.getClassName();
                            if (className.equalsIgnoreCase("com.alterel.ui.cover.DismissActivity")) {
                                topActivity = tasks.get(1).topActivity;
                                baseComponent = tasks.get(1).baseActivity;
                            }
                        }
                    }

                    // When AppUtils2.isSamsungNote3() holds, the first non-null RunningAppFilter
                    // result replaces the top activity, while baseComponent keeps the task's base.
                    if (AppUtils2.isSamsungNote3()) {
                            List<ComponentName> foregroundAppList =
                                    RunningAppFilter.getForegroundComponents(activityManager, topComponents);
                            if ((foregroundAppList != null) && (foregroundAppList.size() > 0)
                                    && foregroundAppList.get(0) != null) {
                                topActivity = foregroundAppList.get(0);
                            }
                    }

                    topComponent = topActivity;

                } else {
                    // new android version
                    try {
                        // queryUsageTopComponent throws IllegalStateException when usage access is
                        // missing, and that is turned into a null result here.
                        topComponent = queryUsageTopComponent();
                    } catch (IllegalStateException e) {
                    	if (DebugLogBridge.enableLog) {
                            DebugLogBridge.log("AppLock.LockService",
                                    "Usage access permission being turned off");
                        }
                        topComponent = null;
                    }
                }

                if (topComponent != null) {
                    permissionLostNotified = false;
                } else {
                    if (DebugLogBridge.enableLog) {
                        DebugLogBridge.log("AppLock.LockService",
                                "Failed to get top package.");
                    }

                        // With no top component and the guard permission missing, the dialog is
                        // launched once per loss and only while the lock is activated.
                        if (!PermissionGuardUtil.isGuardPermissionGranted(context)) {
                            if (!permissionLostNotified) {
                                if (AppLockPref.getIns().isActivated()) {
                                    permissionLostNotified = true;
                                    PermissionLostDialogActivity.launchDialog(context);
                                }
                            }
                        }
                }

            } catch (Exception e) {
                // Any other exception or error is only logged, and the method returns normally.
                if (DebugLogBridge.enableLog) {
                    DebugLogBridge.log("AppLock.LockService",
                            "Failed to get top package, e:" + e.toString());
                }
            } catch (Throwable e) {
                if (DebugLogBridge.enableLog) {
                    DebugLogBridge.log("AppLock.LockService",
                            "Failed to get top package, e:" + e.toString());
                }
            }
        }
    }

    /**
     * Works like detectTopPackageFromTasks up to API 20; from API 21 it builds the components from
     * the UID and the launcher name in preferences instead of from usage events.
     */
    private void detectTopPackageForUid(int uid, boolean isCaller) {
        if (null != activityManager) {
            try {
                baseComponent = null;
                topComponent = null;

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                    List<ActivityManager.RunningTaskInfo> tasks =
                            activityManager.getRunningTasks(multiTaskEnabled ? 2 : 1);

                    ComponentName topActivity = null;

                    if (tasks != null && tasks.size() > 0) {
                        topActivity = tasks.get(0).topActivity;
                        baseComponent = tasks.get(0).baseActivity;

                        if (multiTaskEnabled && tasks.size() > 1) {
                            String className = topActivity.getClassName();
                            if (className.equalsIgnoreCase("com.alterel.ui.cover.DismissActivity")) {
                                topActivity = tasks.get(1).topActivity;
                                baseComponent = tasks.get(1).baseActivity;
                            }
                        }
                    }

                    if (AppUtils2.isSamsungNote3()) {
                            List<ComponentName> foregroundAppList =
                                    RunningAppFilter.getForegroundComponents(activityManager, topComponents);
                            if ((foregroundAppList != null) && (foregroundAppList.size() > 0)
                                    && foregroundAppList.get(0) != null) {
                                topActivity = foregroundAppList.get(0);
                            }
                    }

                    topComponent = topActivity;

                } else {
                    // new android version
                    try {
                        String pkg = AppLockLib.getContext().getPackageManager().getNameForUid(uid);
                        String launcherName = AppLockPref.getIns().getLauncherName();
                        // Class names are set equal to package names because only packages are
                        // known. For example, with UID package p and launcher L, the caller case
                        // gives top (L,L) and base (p,p), and otherwise top (p,p) and base (L,L).
                        if (isCaller) {
                            String basePkg;
                            String[] packages = AppLockLib.getContext().getPackageManager().getPackagesForUid(uid);
                            // A shared UID maps to several packages, so the package of the last
                            // usage component, when known, becomes the base instead of the UID's name.
                            if (packages.length > 1 && lastUsageComponent != null) {
                                basePkg = lastUsageComponent.getPackageName();
                            } else {
                                basePkg = pkg;
                            }
                            // Removes a lock-screen start still queued on the handler before the
                            // launcher is reported as top.
                            handler.removeCallbacks(pendingLockRunnable);
                            topComponent = new ComponentName(launcherName, launcherName);
                            baseComponent = new ComponentName(basePkg, basePkg);
                        } else {
                            topComponent = new ComponentName(pkg, pkg);
                            baseComponent = new ComponentName(launcherName, launcherName);
                        }
                    } catch (IllegalStateException e) {
                    	if (DebugLogBridge.enableLog) {
                            DebugLogBridge.log("AppLock.LockService",
                                    "Usage access permission being turned off");
                        }
                        topComponent = null;
                    }
                }

                if (topComponent != null) {
                    permissionLostNotified = false;
                } else {
                    if (DebugLogBridge.enableLog) {
                        DebugLogBridge.log("AppLock.LockService",
                                "Failed to get top package.");
                    }

                        if (!PermissionGuardUtil.isGuardPermissionGranted(context)) {
                            if (!permissionLostNotified) {
                                if (AppLockPref.getIns().isActivated()) {
                                    permissionLostNotified = true;
                                    PermissionLostDialogActivity.launchDialog(context);
                                }
                            }
                        }
                }

            } catch (Exception e) {
                if (DebugLogBridge.enableLog) {
                    DebugLogBridge.log("AppLock.LockService",
                            "Failed to get top package, e:" + e.toString());
                }
            } catch (Throwable e) {
                if (DebugLogBridge.enableLog) {
                    DebugLogBridge.log("AppLock.LockService",
                            "Failed to get top package, e:" + e.toString());
                }
            }
        }
    }

    public synchronized void refreshTopPackage() {
        // The nested call to checkTopPackage re-enters the same monitor.
        checkTopPackage(-1, false);
    }
    
    public synchronized void checkTopPackage(int uid, boolean isCaller) {
        // A uid of -1 selects task or usage-event detection, and any other value builds components
        // from that UID. Both detect methods are private and called only here, under this object's
        // lock, so they never write topComponent and baseComponent at the same time.
        if (uid == -1) {
            detectTopPackageFromTasks();
        } else {
            detectTopPackageForUid(uid, isCaller);
        }

        if (null != topComponent) {
            String launcherPkg = null;

            if (null != baseComponent) {
                // launcherPkg carries the base component's package, which in the caller case is
                // the caller's own package.
                launcherPkg = baseComponent.getPackageName();
            }

            // The UID-aware callback is used only when the channel supports UID detection and a
            // UID was given; otherwise even a UID result goes through onActivityChanged.
            if (ChannelUtils.supportsUidDetection(AppLockLib.getContext()) && uid != -1) {
                appMonitor.onActivityChangedWithDefault(topComponent, launcherPkg, false,
                        isCaller, uid);
            } else {
                appMonitor.onActivityChanged(topComponent, launcherPkg, false);
            }

        }
    }

    synchronized void hideLockScreen(final boolean animation) {
        // Holds both this object's lock and hideLock. Requests made while a hide is pending, or
        // while the window is not shown, are only logged.
        synchronized (hideLock) {
            if (DebugLogBridge.enableLog) {
                AppUtils2.logLockFile("AppLock.LockService",
                        "AppLockMonitor.hideLockScreen enter (hideLockScreenWithAnimation)");
            }

            if (lockScreen.isShown() && !hideInProgress) {
                if (DebugLogBridge.enableLog) {
                    AppUtils2.logLockFile("AppLock.LockService",
                            "AppLockMonitor.hideLockScreen going to hide (hideLockScreenWithAnimation)");
                }

                hideInProgress = true;

                // A zero delay still defers the hide to the main looper, after the tasks already
                // queued there.
                handler.postDelayed(new LockScreenHideTask(LockService.this, animation), 0L);
            } else {
                if (DebugLogBridge.enableLog) {
                    AppUtils2.logLockFile("AppLock.LockService",
                            "AppLockMonitor.hideLockScreen already in operation (hideLockScreenWithAnimation)");
                }
            }
        }
    }
    
    private void clearLockedCache() {
    	appMonitor.resetLockedApps();
    }

    private void showLockScreenAnimation() {
        lockScreen.clearView();
    }

    private void restoreLockScreen() {
        lockScreen.initWindow();
    }

    private void onIdleLock() {
    	// The idle-lock command reuses AppLocker's screen-on handling.
    	appMonitor.onScreenOn();
    }
    
    private String commandName(int command) {
        return "cmd = " + command;
    }
    
    private LockerListener getMonitorCallback() {
        return serviceCallback;
    }
    
    public boolean hasUsageAccess(Context context) {
        boolean hasPermission;
        // Below API 21 usage access is reported as missing. The permission query itself uses the
        // service's own context; the argument only serves to look up AppOpsManager.
        if (Build.VERSION.SDK_INT >= 21) {
            if (null == appOpsManager) {
                appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            }

            if (-1 == callerUid) {
                callerUid = Process.myUid();
            }
            if (null == ownPackageName) {
                ownPackageName = AppLockLib.getPackageName();
            }

            // a granted permission is trusted for 10 seconds before it is checked again
            hasPermission = lastPermissionCheckTime != -1L;
            long interval = System.currentTimeMillis();
            // Only a granted result is cached, and a denial resets the time to -1. For example,
            // access granted at t=0 returns true without a query at t=5000 and is queried again at
            // t=12000, since 12000 exceeds 10000. Math.abs also forces a query when the clock
            // moves back by more than 10 seconds.
            if (lastPermissionCheckTime == -1L || Math.abs(interval - lastPermissionCheckTime) > 10000L) {
                hasPermission = UsageStatsUtils.hasUsageStatsPermission(this.context);
                if (hasPermission) {
                    lastPermissionCheckTime = interval;
                } else {
                    lastPermissionCheckTime = -1L;
                }
            }
        } else {
            hasPermission = false;
        }

        return hasPermission;
    }

    /*
	 * only for usage stats
	 */
    @TargetApi(21)
    private ComponentName queryUsageTopComponent() {
        final ComponentName nullComponent = null;
        // Without usage access this throws IllegalStateException, which detectTopPackageFromTasks
        // catches.
        if (!hasUsageAccess(context)) {
            throw new IllegalStateException("Permission not allowed");
        }

        long systemTime = System.currentTimeMillis();

        if (null == usageStatsManager) {
            usageStatsManager =
                    (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (usageStatsManager == null) {
            if (DebugLogBridge.debugEnabled) {
            }
            return nullComponent;
        }

        // The window starts at the last foreground event if one is known and earlier than now,
        // otherwise one minute back, and ends 2.5 seconds ahead. For example, a first call at T
        // queries [T-60000, T+2500]; after an event at T-3000, a call at T+1000 queries [T-3000,
        // T+3500].
        long fromTime = (lastUsageQueryTime != -1L && lastUsageQueryTime < systemTime)
                ? lastUsageQueryTime
                : (systemTime - 60000L);

        long toTime = systemTime + 2500L;

        UsageEvents events = usageStatsManager.queryEvents(fromTime, toTime);
        if (events == null) {
            if (DebugLogBridge.debugEnabled) {
            }
            return nullComponent;
        }

        if (usageEvent == null) {
            usageEvent = new UsageEvents.Event();
        }


        // Only the last MOVE_TO_FOREGROUND in the window is kept, and other event types are
        // skipped.
        while (events.hasNextEvent()) {
            events.getNextEvent(usageEvent);
            final int eventType = usageEvent.getEventType();
            if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                lastUsageEvent = usageEvent;
                // Later events are read into a new object, so they cannot overwrite this one.
                usageEvent = new UsageEvents.Event();
                lastUsageQueryTime = lastUsageEvent.getTimeStamp();
                continue;
            }
        }

        if (lastUsageEvent != null) {
            final String pkgName = lastUsageEvent.getPackageName();
            // When the settings app is in front, the permission cache is cleared, so the next
            // hasUsageAccess call asks the system again.
            if ("com.android.settings".equals(pkgName)) {
                lastPermissionCheckTime = -1L;
            }

            // The component changes only when the event has both names; otherwise, or with no
            // event at all, the previous component is returned.
            if (lastUsageEvent.getPackageName() != null &&
                    lastUsageEvent.getClassName() != null) {
                lastUsageComponent = new ComponentName(lastUsageEvent.getPackageName(),
                        lastUsageEvent.getClassName());
            }
        }

        return lastUsageComponent;
    }

    private void retryTakePicture(final int screenMode) {
        // Passes the value unchanged to setScreenMode; command 20 supplies its retry count here.
        if (null != lockScreen) {
            lockScreen.setScreenMode(screenMode);
        }
    }
    
    /*
	 * Asks the locker provider whether it is enabled; false if it is unavailable.
	 */
    private boolean checkProviderEnabled() {
    	Boolean result = false;
    	// Any Throwable, including a returned URI shorter than internalLen, leaves the result
    	// false.
    	try {
    		// internalLen is the length of this fixed URI string plus one; the text of the
    		// returned URI after that many characters is parsed as the answer.
    		int internalLen = Uri.parse("content://com.fake.content.uri").toString().length() + 1;
    		ContentResolver resolver = context.getContentResolver();
    		
    		ContentValues values = new ContentValues();
    		values.put("type", 1);
    		values.put("key", "locker_enable");
    		values.put("value", false);
			Uri mUri = resolver.insert(Uri.parse("content://com.cml.provider.locker.active"), values);
			if (null != mUri) {
				// Boolean.valueOf gives true only for "true", ignoring case, and a null URI keeps
				// false.
				result = Boolean.valueOf(mUri.toString().substring(internalLen));
			}
    	} catch (Throwable e) {
		}
		return result;
	}
}
