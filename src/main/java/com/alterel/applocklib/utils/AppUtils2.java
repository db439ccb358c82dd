/*
 * Static helpers the app-lock library uses to query installed packages, launcher and top
 * activities, ad eligibility and device flags. It also starts activities such as the home screen,
 * the intruder photo viewer and the store page. Most lookups go through AppLockLib.getContext()
 * and the AppLockPref singleton, and catch exceptions so they can return a default. Several static
 * fields are filled lazily and then reused: the redirect map, nonLauncherPackages, the photo
 * viewer component and the Boolean feature caches. Nothing here synchronizes those fields. The
 * intruder photo viewer links several methods: launchLockedApp opens it, while shouldLockComponent
 * and isPhotoViewerComponent recognise it.
 */
package com.alterel.applocklib.utils;

import android.accounts.Account;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.bridge.PackageInfoBridge;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.core.service.RunningAppFilter;
import com.alterel.applocklib.interfaces.ILockSettingAware;
import com.alterel.applocklib.report.NewsfeedAdReport;
import com.alterel.intruder.utils.PhotoStorage;
import com.alterel.intruder.ui.ShowPhotoTimeLineActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("deprecation")
public class AppUtils2 {
    /**
     * Null until the first getRedirectMap call builds it.
     */
    private static HashMap<String, String> packageRedirects = null;

    /**
     * Built once with a single entry and then returned as the same mutable instance, so a caller
     * that changes the map changes it for every later caller.
     */
    public static HashMap<String, String> getRedirectMap() {
        if (packageRedirects == null) {
            packageRedirects = new HashMap<String, String>();
            packageRedirects.put("com.android.providers.downloads.ui",
                    "com.android.documentsui");
        }
        return packageRedirects;
    }

    public static boolean isAndroid5OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @SuppressWarnings("InlinedApi")
    public static void prepareActivity(Activity activity) {
    }

    /**
     * Falls back to the library's default icon resource both for an empty name and when the
     * package manager throws, for example NameNotFoundException for an uninstalled package.
     */
    public static Drawable getAppIcon(String pkgName) {
        Drawable icon = null;

        if (TextUtils.isEmpty(pkgName)) {
            icon = ResourceUtils.getDrawable("applock_icon_default");
        } else {
            PackageManager pm = AppLockLib.getContext().getPackageManager();
            try {
                icon = pm.getApplicationIcon(pkgName);
            } catch (Exception exc) {
                icon = ResourceUtils.getDrawable("applock_icon_default");
            }
        }

        return icon;
    }

    /**
     * Returns the literal "unknown" when the package is not installed, because the swallowed
     * lookup failure leaves ai null.
     */
    public static String getAppLabel(String pkgName) {
        PackageManager pm = AppLockLib.getContext().getPackageManager();
        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        String label = "unknown";
        if (ai != null)
            label = (String) pm.getApplicationLabel(ai);
        return label;
    }

    /**
     * Reads the cached name from preferences first. Only when it is empty or null does it ask
     * CommonsBridge for the device account, store that account's name for next time and return it.
     * With no account it returns an empty string rather than null.
     */
    public static String getGoogleAccount() {
        String accountName = AppLockPref.getIns().getGoogleAccount();
        if (TextUtils.isEmpty(accountName)) {
            if (!TextUtils.isEmpty(accountName)) {
                AppLockPref.getIns().setGoogleAccount(accountName);
            } else {
                Account account = CommonsBridge.getGoogleAccount();
                if (account != null) {
                    AppLockPref.getIns().setGoogleAccount(account.name);
                    accountName = account.name;
                } else {
                    accountName = "";
                }
            }
        }
        return accountName;
    }

    /**
     * Any lookup failure, including an unknown package, gives false, so "not installed" and
     * "disabled" look the same to callers.
     */
    public static boolean isAppEnabled(String appName) {
        boolean ret = false;
        Context context = AppLockLib.getContext();
        PackageManager pManager = context.getPackageManager();
        try {
            ApplicationInfo info = pManager.getApplicationInfo(appName, 0);
            if (info != null) {
                ret = info.enabled;
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Checks in order: null is false, testPackages entries are true, packages already in
     * nonLauncherPackages are false, and otherwise the package must own a MAIN/LAUNCHER activity.
     * A failed query returns false without caching. A query with no match adds the package to
     * nonLauncherPackages, so later calls skip the query for the rest of the process.
     */
    public static boolean isLauncherComponent(ComponentName component) {
        if (component == null) {
            return false;
        }

        String pkgName = component.getPackageName();
        if (testPackages.contains(pkgName)) {
            return true;
        }

        if (nonLauncherPackages.contains(pkgName)) {
            return false;
        }

        List<ResolveInfo> launcherAppList = queryLauncherActivities();
        if (launcherAppList == null) {
            return false;
        }

        Iterator<ResolveInfo> it = launcherAppList.iterator();
        while (it.hasNext()) {
            ResolveInfo info = it.next();
            if (info.activityInfo != null && info.activityInfo.packageName.equals(pkgName)) {
                return true;
            }
        }

        nonLauncherPackages.add(pkgName);

        return false;
    }

    /**
     * getPopularAppPackages builds a fresh set on every call, so each check allocates one.
     */
    public static boolean isPopularApp(String packageName) {
        HashSet<String> popularAppSet = getPopularAppPackages();
        return popularAppSet.contains(packageName);
    }

    /**
     * Returns false when the component is the intruder photo viewer. For the one launcher package
     * checked below, it also returns false when the photo viewer is the top running task.
     * Otherwise it defers to the user's saved launcher list. Any failure in the top-task lookup is
     * caught and falls through to the later checks.
     */
    public static boolean shouldLockComponent(ComponentName component) {
        // On the Asus launcher, the photo time line activity on top is never treated as a launcher
        if (component.getPackageName().equals("com.asus.launcher")) {
            try {
                ActivityManager am = (ActivityManager) AppLockLib.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                // Asks only for the most recent task; from API 21 the platform reports only the
                // caller's own tasks here.
                List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
                ComponentName topAcitvity = null;
                if (taskInfoList != null && taskInfoList.size() > 0) topAcitvity = taskInfoList.get(0).topActivity;
                if (topAcitvity.getClassName().equals(ShowPhotoTimeLineActivity.class.getName())) {
                    return false;
                }
            } catch (Exception e) {
            }
        }

        if (component.getClassName().equals(ShowPhotoTimeLineActivity.class.getName()))
            return false;
        return isLauncherPackage(component.getPackageName());
    }

    /**
     * Membership in the launcher list stored in AppLockPref; an empty name, or a null or empty
     * list, gives false.
     */
    public static boolean isLauncherPackage(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            List<String> lockAppsList = AppLockPref.getIns().getLauncherApps();
            if (lockAppsList != null && lockAppsList.size() > 0) {
                return lockAppsList.contains(packageName);
            }
        }
        return false;
    }

    public static boolean isMessengerPackage(String pkg) {
        return messengerPackages.contains(pkg);
    }

    public static boolean isChatPackage(String pkg) {
        return chatPackages.contains(pkg);
    }

    /**
     * Prefix match, so package names that extend this prefix also count; pkgName must not be null.
     */
    public static boolean isPackageInstallerPackage(String pkgName) {
        return pkgName.startsWith("com.android.packageinstaller");
    }

    public static boolean isGoogleServicesPackage(String pkgName) {
        return pkgName.startsWith("com.google.android.gsf");
    }

    /**
     * Resolves every activity answering ACTION_MAIN with CATEGORY_LAUNCHER, that is, apps shown in
     * the app drawer. Returns null if the bridge throws, which isLauncherComponent treats as "not
     * a launcher" without caching the package.
     */
    private static List<ResolveInfo> queryLauncherActivities() {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> launcherApps = null;
        try {
            launcherApps = PackageInfoBridge.getInstance().queryActivities(AppLockLib.getContext(), intent, 0);
        } catch (Exception e) {
        }

        return launcherApps;
    }

    /**
     * Always forwards the message to DebugLogBridge with a stack depth of 2. When debugEnabled is
     * set, it also appends a "[package]<tab>extra" line to the LockFile log.
     */
    public static void logLockFile(String lockedPackage, String extra) {
        DebugLogBridge.logWithStackDepth(lockedPackage, extra, 2);

        if (debugEnabled) {
            String log = "[" + lockedPackage + "]\t" + extra;
            DebugLogBridge.writeFileLog("LockFile", log);
        }
    }

    /**
     * Copied once at class initialisation from DebugLogBridge.debugEnabled, so later changes to
     * that field are not seen here.
     */
    public static final boolean debugEnabled = DebugLogBridge.debugEnabled;

    /**
     * Starts the home screen. If the resolved HOME activity is not exported or belongs to the
     * system "android" package (the chooser shown when no default launcher is set), the intent is
     * pinned to the launcher saved in preferences. With no saved launcher, the plain intent is
     * sent.
     */
    public static void goHome(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
        String launcherApp = AppLockPref.getIns().getSystemLauncherApp();
        if (resolveInfo != null && resolveInfo.activityInfo != null) {
            if ((!resolveInfo.activityInfo.exported || "android".equals(resolveInfo.activityInfo.packageName))
                    && (launcherApp != null && !"".equals(launcherApp))) {
                intent.setPackage(launcherApp);
            }
        }

        CommonsBridge.startActivity(context, intent);
    }

    /**
     * A missing package counts as up to date; only an installed package whose versionCode is below
     * the threshold returns false.
     */
    public static boolean isSecurityAppUpToDate() {
        PackageManager pm = AppLockLib.getContext().getPackageManager();
        try {
            if (pm.getPackageInfo("com.alterel.security", 0).versionCode < 20420054)
                return false;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return true;
    }

    /**
     * The default is the opposite of isSecurityAppUpToDate: a missing package returns false, and
     * only a versionCode at or above the threshold returns true.
     */
    public static boolean isSecurityAppNewEnough() {
        PackageManager pm = AppLockLib.getContext().getPackageManager();
        try {
            if (pm.getPackageInfo("com.alterel.security", 0).versionCode >= 20240000)
                return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    public static boolean isSecurityAppInstalled() {
        return isPackageInstalled("com.alterel.security");
    }

    /**
     * Any exception from the bridge, including a not-found lookup, counts as not installed.
     */
    public static boolean isPackageInstalled(String pkg) {
        PackageInfo info = null;
        try {
            info = PackageInfoBridge.getInstance().getPackageInfo(pkg, 0);
        } catch (Exception exc) {
        }
        return info != null;
    }

    /**
     * Returns a new mutable set on each call, so a caller may modify its copy without affecting
     * others.
     */
    public static HashSet<String> getPopularAppPackages() {
        HashSet<String> popularAppSet = new HashSet<String>(Arrays.asList("com.whatsapp", "com.facebook.katana", "com.facebook.orca", "jp.naver.line.android",
                "com.tencent.mm", "com.twitter.android", "com.google.android.youtube", "com.android.htccontacts", "com.android.contacts",
                "com.google.android.dialer", "com.google.android.talk", "com.android.mms", "com.android.galler3d", "com.sec.android.gallery3d",
                "com.miui.gallery", "com.htc.album"));

        return popularAppSet;
    }

    /**
     * Calls getType on "<authority>/applock_activated" and treats only the exact string "1" as on.
     * The security package uses configUri and every other app uses configUriX86. For the security
     * package only, intlConfigUri is tried next when the first answer is anything else or the call
     * throws. A null answer or an exception leaves the result false.
     */
    public static boolean isAppActivated(Context context, String app) {
        Uri CONTENT_URI = Uri.withAppendedPath("com.alterel.security".equals(app) ? configUri
                : configUriX86, "applock_activated");

        ContentResolver resolver = context.getContentResolver();

        boolean isOn = false;
        try {
            isOn = "1".equals(resolver.getType(CONTENT_URI));

        } catch (Exception exc) {
        }

        if (!isOn && "com.alterel.security".equals(app)) {
            try {
                isOn = "1".equals(resolver.getType(Uri.withAppendedPath(intlConfigUri, "applock_activated")));
            } catch (Exception exc) {
            }
        }

        return isOn;
    }

    /**
     * Falls back to the package name itself when no package info is available, unlike getAppLabel,
     * which returns "unknown". Lookup failures are printed and not rethrown.
     */
    public static String getAppName(String pkg) {
        PackageInfo info = null;
        try {
            info = PackageInfoBridge.getInstance().getPackageInfo(pkg, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PackageManager pm = AppLockLib.getContext().getApplicationContext().getPackageManager();
        ApplicationInfo ai = info != null ? info.applicationInfo : null;
        String appName = ai != null ? (String) ai.loadLabel(pm) : pkg;

        return appName;
    }

    /**
     * The local shouldShowAd collects the reasons not to show an ad, and the method returns its
     * negation. True requires all of these: a first launch time is set, the configured delay has
     * passed, the user has ads enabled, at least one package is locked, and DisplayUtils reports a
     * screen height of at least 480.
     */
    public static boolean shouldShowAd() {
        long firstLaunchTime = AppLockPref.getIns().getFirstLaunchTime();

        // A clock earlier than the stored first launch means time moved backwards, so the stored
        // value is reset to now. The local firstLaunchTime keeps the old value: with stored 1,000
        // and now 500, the difference is -500, so p is false for this call.
        if (System.currentTimeMillis() < firstLaunchTime) {
            AppLockPref.getIns().setFirstLaunchTime(System.currentTimeMillis());
            if (DebugLogBridge.enableLog)
                DebugLogBridge.log("AppLock.Util", "Time rewind, reset lockscreen debut time");
        }

        // p becomes true once the elapsed time exceeds the delay. For a 24-hour delay, 24 *
        // 3,600,000 = 86,400,000 ms must have passed. The long literal keeps the product from
        // overflowing int.
        boolean p = AppLockPref.getIns().getADDebutDelayInHours()
                * 3600000L < System.currentTimeMillis() - firstLaunchTime;

        if (!p) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log(
                        "AppLock.Util",
                        "do not show lock screen ad because less than setting time, p = ");
            }
            // While still inside the delay, a not-shown report is sent only when the primary ad
            // path is in use and a network is available.
            if (NativeAdController.shouldUsePrimaryAd()
                    && NetworkUtils.isNetworkAvailable(AppLockLib.getContext())) {
                new NewsfeedAdReport().setAdShow((byte) 2)
                        .setNotShowReason((byte) 3)
                        .setNotShowReason3((byte) 1)
                        .setShowType((byte) 0).send();
            }
        }

        boolean shouldShowAd = firstLaunchTime == 0
                || !p || !AppLockPref.getIns().isADEnabledByUser()
                || TextUtils.isEmpty(AppLockPref.getIns().getApplockPackageList())
                || DisplayUtils.getScreenHeight(AppLockLib.getContext()) < 480;

        return !shouldShowAd;
    }

    /**
     * Below API 22, nothing starts when the top activity belongs to neither pkgName nor this
     * library, so the viewer never appears over an unrelated app. Otherwise, if a wrong-password
     * package is recorded, pkgName is saved as the viewer's base app. The photo timeline then
     * opens in a new, cleared task that stays out of recents. With no recorded wrong password,
     * nothing is launched.
     */
    public static void launchLockedApp(String pkgName) {
        Context context = AppLockLib.getContext();

        String wrongPasswordPkg = AppLockPref.getIns().getWrongPasswordPkgName();

        ComponentName top = getTopActivity(context);
        if (top != null && !TextUtils.isEmpty(pkgName)) {
            String topPkg = top.getPackageName();
            if (Build.VERSION.SDK_INT < 22 && !pkgName.equals(topPkg) &&
                    !AppLockLib.getPackageName().equals(topPkg)) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("AppLock.Util",
                            "Do not show up activity in other application, target pkg:" + pkgName + " top pkg:" + top.getPackageName());
                }
                return;
            }
        }

        if (!TextUtils.isEmpty(wrongPasswordPkg)) {
            AppLockPref.getIns().setIntruderSelfieViewerBaseApp(pkgName);
            Intent intent = new Intent(context, ShowPhotoTimeLineActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            CommonsBridge.startActivity(context, intent);
        }
    }

    public static final int clearTaskFlag = Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /**
     * Content provider authorities queried by isAppActivated; intlConfigUri serves only as the
     * second try for the security package.
     */
    private static final Uri intlConfigUri = Uri.parse("content://intl_ks_cm_antivirus_config_security");
    private static final Uri configUri = Uri.parse("content://ks.cm.antivirus.config.security");
    private static final Uri configUriX86 = Uri.parse("content://ks.cm.antivirus.config.security_x86");

    private static String toggleRecentsAction = "com.android.systemui.TOGGLE_RECENTS";

    private static String toggleRecentsActionLegacy = "com.android.systemui.recent.action.TOGGLE_RECENTS";

    private static boolean flagCache = false;

    private static ResolveInfo launcherResolveInfo = null;

    public static boolean isMessagingApp(String packageName) {
        return messagingPackages.contains(packageName);
    }

    /**
     * Lower-cased once at class load; isSamsungNote3 still matches case-insensitively.
     */
    private static final String deviceModel = android.os.Build.MODEL.toLowerCase();

    private static final String deviceBrand = android.os.Build.BRAND.toLowerCase();

    private static final ComponentName recentsComponent = new ComponentName("com.android.systemui", "recents.RecentsActivity");

    /**
     * Fixed membership set for isMessengerPackage; chatPackages and messagingPackages below do the
     * same for isChatPackage and isMessagingApp.
     */
    private static HashSet<String> messengerPackages = new HashSet<String>(Arrays.asList("com.facebook.katana", "com.tencent.mm",
            "jp.naver.line.android", "com.google.android.gm"));

    private static HashSet<String> chatPackages = new HashSet<String>(
            Arrays.asList("com.facebook.orca",
                    "com.tencent.mm",
                    "jp.naver.line.android",
                    "com.whatsapp",
                    "com.skype.raider",
                    "com.kakao.talk",
                    "com.viber.voip"));

    /**
     * Grows through isLauncherComponent and is never cleared in this class. It is package-private,
     * so other classes in the package can read or change it.
     */
    static HashSet<String> nonLauncherPackages = new HashSet<String>();
    /**
     * Packages that isLauncherComponent accepts without querying the package manager.
     */
    static HashSet<String> testPackages = new HashSet<String>(Arrays.asList("com.generic.applock"));

    private static HashSet<String> messagingPackages = new HashSet<String>(Arrays.asList(
            "com.whatsapp",
            "com.facebook.katana",
            "com.facebook.orca",
            "com.tencent.mm",
            "jp.naver.line.android",
            "com.google.android.apps.plus",
            "com.android.mms",
            "com.twitter.android",
            "com.skype.raider",
            "com.instagram.android",
            "com.kakao.talk",
            "com.viber.voip",
            "kik.android",
            "com.snapchat.android",
            "com.bsb.hike",
            "com.android.contacts",
            "com.UCMobile.intl",
            "com.immomo.momo",
            "com.tencent.mobileqqi",
            "com.tencent.mobileqq",
            "com.zing.zalo",
            "com.vkontakte.android",
            "ru.ok.android",
            "com.beetalk",
            "com.bbm"));

    private static ComponentName photoViewerComponent = null;

    private static Field cachedField = null;

    private static int counter = 0;

    private static final HashSet<String> specialModelNames = new HashSet<String>(Arrays.asList(
            "e2303", "e2306", "e2353", "e2312", "e2333", "e2363"));

    /**
     * Builds the comparison component on the first call from the library context, so
     * AppLockLib.getContext() must be ready by then. ComponentName equality compares both the
     * package and the class name.
     */
    public static boolean isPhotoViewerComponent(ComponentName component) {
        if (component == null) {
            return false;
        }

        if (photoViewerComponent == null) {
            photoViewerComponent = new ComponentName(AppLockLib.getContext(), ShowPhotoTimeLineActivity.class);
        }
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLock.Util", "Is photo viewer? " + photoViewerComponent.equals(component));
        }
        return photoViewerComponent.equals(component);
    }

    /**
     * Starts with the top activity of the most recent running task. Above KITKAT, it replaces that
     * with the first entry from RunningAppFilter.getForegroundComponents whenever the list is
     * non-empty. Any exception yields null, and launchLockedApp then skips its API-22 restriction.
     */
    public static ComponentName getTopActivity(Context context) {
        ComponentName top = null;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
            if (taskInfoList != null && taskInfoList.size() > 0) top = taskInfoList.get(0).topActivity;

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                List<ComponentName> componentList = RunningAppFilter.getForegroundComponents(am, null);
                if (componentList != null) {
                    if (componentList.size() > 0) top = componentList.get(0);
                }
            }
        } catch (Exception e) {
            DebugLogBridge.log("AppLock.Util", "Failed to get top package, e:" + e.toString());
            top = null;
        }
        return top;
    }

    /**
     * True until the intruder retry-times item has been shown twice, that is, for counts 0 and 1.
     */
    public static boolean shouldShowIntruderHint() {
        return AppLockPref.getIns().getIntruderSelfieRetryTimesItemShownTimes() < 2;
    }

    /**
     * True when DisplayUtils reports a screen height of 480 or more, the same threshold
     * shouldShowAd uses.
     */
    public static boolean isAdQuotaReached() {
        return DisplayUtils.getScreenHeight(AppLockLib.getContext()) >= 480;
    }

    /**
     * Counts every entry in the intruder photo directory, including any non-photo files or
     * subdirectories. Returns 0 for an empty path, a missing directory or a failed listing.
     */
    public static int getIntruderSelfieCount() {
        String dirPath = PhotoStorage.getPhotoDirectory(AppLockLib.getContext());
        int count = 0;

        if (!TextUtils.isEmpty(dirPath)) {
            File dir = new File(dirPath);
            if (dir.exists() && dir.isDirectory() && dir.list() != null) {
                count = dir.list().length;
            }
        }
        return count;
    }

    public static boolean hasIntruderSelfies() {
        return getIntruderSelfieCount() > 0;
    }

    private static Boolean samsungNote3Cache;

    /**
     * The regex runs once and its result is cached. (?i) ignores case, and .* accepts any model
     * suffix, so "sm-n9005" matches the SM-N900 prefix.
     */
    public static boolean isSamsungNote3() {
        if (samsungNote3Cache == null) {
            samsungNote3Cache = Boolean.valueOf(deviceModel.matches("(?i)(SM-N900|SM-N750).*"));
        }
        return samsungNote3Cache;
    }

    /**
     * Sends the comma-separated locked-package list to the registered ILockSettingAware listener.
     * An empty string sends an empty list instead of splitting, because "".split(",") would yield
     * one empty element. Nothing is sent without a listener, and any Throwable, including one
     * thrown by the listener, is swallowed.
     */
    public static void notifyLockedPackages() {
        try {
            ILockSettingAware lookSettingAware = AppLockLib.getIns().getLockSettingAware();
            if (lookSettingAware != null) {
                String packageList = AppLockPref.getIns().getApplockPackageList();
                if (TextUtils.isEmpty(packageList)) {
                    lookSettingAware.onLockedPackageChanged(new ArrayList<String>());
                    return;
                }
                String[] lockedPackages = packageList.split(",");
                List<String> appList = Arrays.asList(lockedPackages);
                lookSettingAware.onLockedPackageChanged(appList);
            }
        } catch (Throwable e) {
        }
    }

    private static Boolean featureVCache;

    /**
     * Caches MiuiUtil.isMiuiV6() on the first call; later calls never re-query.
     */
    public static boolean isFeatureVEnabled() {
        if (featureVCache != null) {
            return featureVCache.booleanValue();
        }
        featureVCache = MiuiUtil.isMiuiV6();
        return featureVCache.booleanValue();
    }

    private static Boolean featureWCache;

    /**
     * Caches MiuiUtil.isMiuiV7() on the first call; later calls never re-query.
     */
    public static boolean isFeatureWEnabled() {
        if (featureWCache != null) {
            return featureWCache.booleanValue();
        }
        featureWCache = MiuiUtil.isMiuiV7();
        return featureWCache.booleanValue();
    }

    /**
     * False whenever MiuiUtil.isMiui() is false. Otherwise it starts from isFeatureXEnabled. If
     * that is true and the V6 check holds, isFeatureEPrivate decides; else if the V7 check holds,
     * isFeatureGPrivate decides. In the remaining cases the X value stands. Both private checks
     * return the negation of MiuiUtil.isClosedByMiuiV6().
     */
    public static boolean isFeatureActive() {
        if (!MiuiUtil.isMiui()) {
            return false;
        }

        boolean feature = isFeatureXEnabled();
        if (feature && isFeatureVEnabled()) {
            feature = isFeatureEPrivate();
        } else if (feature && isFeatureWEnabled()) {
            feature = isFeatureGPrivate();
        }
        return feature;
    }

    private static Boolean featureXCache;

    public static boolean isFeatureXEnabled() {
        if (featureXCache == null) {
            featureXCache = (MiuiUtil.isMiuiV5() || MiuiUtil.isMiuiV6());
        }
        return featureXCache;
    }

    private static boolean isFeatureEPrivate() {
        return !MiuiUtil.isClosedByMiuiV6();
    }

    private static boolean isFeatureGPrivate() {
        return !MiuiUtil.isClosedByMiuiV6();
    }

    /**
     * True for the V5 check without V7, except that when the V6 check also holds, the answer is
     * !isClosedByMiuiV6(). Any V7 result gives false.
     */
    public static boolean isFeatureSEnabled() {
        if (MiuiUtil.isMiuiV5() && !MiuiUtil.isMiuiV7()) {
            if (MiuiUtil.isMiuiV6()) {
                return !MiuiUtil.isClosedByMiuiV6();
            }
            return true;
        }
        return false;
    }

    /**
     * Tries the market URI pinned to the store app first; setData replaces the https data passed
     * to the constructor. If CommonsBridge.startActivity reports failure, it falls back to the
     * https details page in whatever app handles it. The referrer arrives pre-encoded, so
     * channelId "abc" becomes "utm_source%3Dabc"; channelId itself is not encoded.
     */
    public static void openInGooglePlay(String pkgName, String channelId) {

        Context context = AppLockLib.getContext();

        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLock.Util", "showAppInGooglePlay(), pkg:" + pkgName + ", channelId:" + channelId);
        }
        String hardCodeRound2Id = "utm_source%3D" + channelId;

        final Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName
                        + "&referrer=" + hardCodeRound2Id));

        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        browserIntent.setPackage("com.android.vending");
        browserIntent.setData(Uri.parse("market://details?id=" + pkgName
                + "&referrer=" + hardCodeRound2Id));
        if (!CommonsBridge.startActivity(context, browserIntent)) {
            // fall back to browser
            Intent fallbackIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + pkgName
                            + "&referrer="
                            + hardCodeRound2Id));
            fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CommonsBridge.startActivity(context, fallbackIntent);
        }
    }

    /**
     * When settings is among the locked packages, asks the lock service client to let it through
     * as the top app. The check is a substring match on the comma-separated list.
     */
    public static void unlockSettings() {
        if (AppLockPref.getIns().getApplockPackageList().contains("com.android.settings")) {
            if (DebugLogBridge.debugEnabled) DebugLogBridge.log("AppLock.Util", "unlock setting temporarily");
            com.alterel.applocklib.core.service.AppLockServiceClient.allowTopApp("com.android.settings");
        }
    }
}
