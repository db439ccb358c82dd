/*
 * Classifies packages for the app-lock offer list and keeps the launcher list that AppListBuilder
 * filters out. A lazily built, cached list of known apps merges operator-specific recommendations
 * with a sensitive-apps resource. getAppType answers SENSITIVE for any package in that list and
 * NONE otherwise. refreshLauncherApps stores the home-screen packages in preferences and
 * isLauncherApp reads them back, so it returns false for every package until that list exists.
 */
package com.alterel.applocklib.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AppTypeUtil {
    /**
     * How a package is treated when offering apps to lock.
     */
    public enum AppTye {
        NONE, SENSITIVE, CUSTOM_SENSITIVE
    }

    /**
     * Null or empty until loadKnownApps fills it; afterwards it holds the recommended apps first,
     * then the sensitive apps not already present.
     */
    public static ArrayList<String> knownApps;

    /**
     * True only for a non-empty name found in the stored launcher list; a missing or empty list
     * gives false.
     */
    public static boolean isLauncherApp(String packagename) {
        if (!TextUtils.isEmpty(packagename)) {
            List<String> launchapps = AppLockPref.getIns().getLauncherApps();
            if (launchapps != null && launchapps.size() > 0) {
                return launchapps.contains(packagename);
            }
        }
        return false;
    }

    public static boolean isAppLockPackage(String packagename) {
        if (packagename == null || TextUtils.isEmpty(packagename)) {
            return false;
        }
        // Prefix match, so any package whose name starts with this string counts, including
        // suffixed variants.
        return packagename.startsWith("com.alterel.security.applock");
    }

    private static int getMccSensitiveAppsResId(String mcc) {
        // For code 310 this looks up the resource named applock_sensitive_apps_mcc_310.
        return ResourceUtils.getResId(String.format(Locale.ENGLISH, "applock_sensitive_apps_mcc_%s", mcc));
    }

    public static synchronized void loadKnownApps() {
        // Rebuilds whenever the cache is empty, so if both sources yield nothing the work repeats
        // on every call.
        if (knownApps == null || knownApps.size() <= 0) {
            knownApps = new ArrayList();
            knownApps.addAll(getRecommendedApps());
            for (String item : getSensitiveApps()) {
                if (!knownApps.contains(item)) {
                    knownApps.add(item);
                }
            }
        }
    }

    private static List<String> getRecommendedApps() {
        ArrayList<String> recommendedAppIds = new ArrayList();
        try {
            // A missing operator code returns an empty list, and any exception keeps whatever was
            // collected before it.
            String mcc = CommonsBridge.getSimOperatorCode();
            if (!TextUtils.isEmpty(mcc)) {
                // A cloud value for this operator, read as a comma-separated package list, takes
                // precedence over the bundled per-operator array.
                String str = CloudConfigBridge.getString("cloud_recommend_config", "recommand_app_list_mcc_" + mcc, null);
                if (str == null) {
                    for (String item : AppLockLib.getContext().getResources().getStringArray(getMccSensitiveAppsResId(mcc))) {
                        recommendedAppIds.add(item);
                    }
                } else {
                    for (String item : str.split(",")) {
                        recommendedAppIds.add(item);
                    }
                }
            }
        } catch (Exception e) {
        }
        return recommendedAppIds;
    }

    private static List<String> getSensitiveApps() {
        List<String> ret = new ArrayList();
        try {
            String[] sensitiveApps = AppLockLib.getContext().getResources().getStringArray(ResourceUtils.getResId("applock_sensitive_apps"));
            DebugLogBridge.log("AppLockLib.AppTypeUtil", "sensitive_apps: " + sensitiveApps);
            ret = Arrays.asList(sensitiveApps);
        } catch (Resources.NotFoundException e) {
        } catch (Exception e2) {
            // A missing resource yields an empty list, while any other failure falls back to this
            // built-in list.
            ret = Arrays.asList(new String[]{"com.whatsapp", "com.facebook.katana", "com.facebook.orca", "com.tencent.mm", "jp.naver.line.android", "com.google.android.apps.plus", "com.android.galler3d", "com.android.mms", "com.twitter.android", "com.google.android.youtube", "com.dropbox.android", "com.skype.raider", "com.evernote", "com.android.email", "com.instagram.android", "com.android.calender", "com.kakao.talk", "com.android.music", "com.google.android.gm", "com.viber.voip", "com.android.settings", "de.schildbach.wallet", "com.okcoin.trader", "com.coinbase.android", "piuk.blockchain.android", "com.mobnetic.coinguardian", "com.teamviewer.teamviewer.market.mobile", "com.asus.filemanager", "com.asus.music", "com.asus.gallery", "com.asus.email", "com.asus.message"});
        }
        return ret;
    }

    public static List<String> getKnownAppsCopy() {
        loadKnownApps();
        // Returns a shallow copy, so callers can modify their list without changing the shared
        // cache.
        return (List) knownApps.clone();
    }

    public static AppTye getAppType(String packageName) {
        loadKnownApps();
        // CUSTOM_SENSITIVE is never returned here.
        if (knownApps.contains(packageName)) {
            return AppTye.SENSITIVE;
        }
        return AppTye.NONE;
    }

    public static synchronized void refreshLauncherApps() {
        PackageManager pm = AppLockLib.getContext().getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.HOME");
        List<ResolveInfo> list = null;
        ArrayList<String> appList = new ArrayList();
        try {
            list = pm.queryIntentActivities(intent, 0);
        } catch (Exception e) {
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ResolveInfo appInfo = list.get(i);
                // The first home activity whose application has the lowest flag bit set is saved
                // as the system launcher, but only while the stored value is empty.
                if ((appInfo.activityInfo.applicationInfo.flags & 1) != 0 && "".equals(AppLockPref.getIns().getSystemLauncherApp())) {
                    AppLockPref.getIns().setSystemLauncherApp(appInfo.activityInfo.packageName);
                }
                appList.add(appInfo.activityInfo.packageName);
            }
        }
        // These three packages are added even when the query fails, so they are always treated as
        // launchers.
        appList.add("com.android.systemui");
        appList.add("com.google.android.launcher");
        appList.add("com.sec.knox.app.container");
        AppLockPref.getIns().setLauncherApps(appList);
    }

    /**
     * A fixed short list, independent of the cached known apps.
     */
    public static List<String> getDefaultSensitiveApps() {
        return Arrays.asList(new String[]{"com.whatsapp", "com.facebook.katana", "com.facebook.orca", "com.tencent.mm", "jp.naver.line.android", "com.google.android.apps.plus", "com.android.mms"});
    }
}
