/*
 * Builds an ordered list of package names of apps worth locking, once per process, and picks the
 * first installed ones. buildPrivacyAppList gets the app list from AppListBuilder. It puts up to
 * three enabled known apps first, then SENSITIVE apps in known-list order, then CUSTOM_SENSITIVE
 * apps, and caches the names in cachedApps. scanPrivacyApps intersects that list with the
 * installed packages. It keeps at most four in list order and stops early after about 10.5
 * seconds.
 */
package com.alterel.applocklib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.bridge.PackageInfoBridge;
import com.alterel.applocklib.core.app.appinfo.AppInfoBase;
import com.alterel.applocklib.ui.main.AppListBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class PrivacyAppScanner {


    /**
     * Set on the first build and returned unchanged afterwards, whatever context is passed later.
     */
    private static ArrayList<String> cachedApps;

    private static ArrayList<String> buildPrivacyAppList(Context context) {
        if (cachedApps != null) {
            return cachedApps;
        }
        // A null context returns null only while nothing is cached yet.
        if (context == null) {
            return null;
        }
        ArrayList<String> ret = null;

        // Single activity name used as the proxy filter before Android 5.0.
        final HashSet<String> NODISPLAY_APP_SET = new HashSet<String>(
                Arrays.asList("com.google.android.apps.plus/com.google.android.apps.plus.phone.HomeActivity"));

        HashSet<String> fakeSet = new HashSet<String>();
        HashSet<String> proxyActivitySet = new HashSet<String>();
        // if in android 5.0, no need to filter the proxy activity;
        if (!AppUtils2.isAndroid5OrLater()) {
            proxyActivitySet = NODISPLAY_APP_SET;
        }
        ArrayList<AppInfoBase> recommendApps = AppListBuilder.buildAppList(
                context, fakeSet, proxyActivitySet, false);
        ArrayList<String> recommendAppPkgs = new ArrayList<String>();
        // Takes up to three enabled apps in known-list order; they become preselected and lead the
        // result. Example: if the first and third known apps are disabled, the second, fourth and
        // fifth are taken.
        List<String> appTypeList = AppTypeUtil.getKnownAppsCopy();
        // add default items
        int defaultAppsNum = 0;
        for (String app : appTypeList) {
            if (AppUtils2.isAppEnabled(app)) {
                recommendAppPkgs.add(app);
                ++defaultAppsNum;
                if (recommendAppPkgs.size() == 3) {
                    break;
                }
            }
        }
        int selectedNum = 0;
        // Marks the entries for the chosen default packages as selected on the AppInfoBase objects
        // themselves.
        for (AppInfoBase app : recommendApps) {
            if (recommendAppPkgs.contains(app.getPackage())) {
                app.setSelected(true);
                ++selectedNum;
            }
        }


        // sort lists
        ArrayList<AppInfoBase> iconList = new ArrayList<AppInfoBase>();
        ArrayList<AppInfoBase> mustList = new ArrayList<AppInfoBase>();
        ArrayList<AppInfoBase> customList = new ArrayList<AppInfoBase>();
        ArrayList<AppInfoBase> appList = new ArrayList<AppInfoBase>();
        ArrayList<AppInfoBase> showList = new ArrayList<AppInfoBase>();

        // Each app goes to one bucket: chosen defaults first, otherwise by AppTypeUtil type. Apps
        // of any other type are left out of the result.
        for (AppInfoBase info : recommendApps) {
            String pkg = info.getPackage();
            if (recommendAppPkgs.contains(pkg)) {
                iconList.add(info);
            } else {
                AppTypeUtil.AppTye type = AppTypeUtil.getAppType(pkg);
                switch (type) {
                    case SENSITIVE:
                        mustList.add(info);
                        break;
                    case CUSTOM_SENSITIVE:
                        customList.add(info);
                        break;
                }
            }
        }

        //sort
        AppOrderComparator appOrderComparator = new AppOrderComparator();
        // Only mustList is ordered, by flags and then known-list position; customList keeps
        // AppListBuilder's order.
        Collections.sort(mustList, appOrderComparator);
        NameCollatorComparator nameCollatorComparator = new NameCollatorComparator();
        Collections.sort(appList, nameCollatorComparator);

        // Concatenation order fixes the priority: defaults, then SENSITIVE, then CUSTOM_SENSITIVE.
        showList.addAll(iconList);
        showList.addAll(mustList);
        showList.addAll(customList);
        showList.addAll(appList);

        ArrayList<String> tmpList = new ArrayList<>();
        for (AppInfoBase appInfo : showList) {
            String pkg = appInfo.getPackage();
            // Drops null and the literal text "null" as package names.
            if (pkg != null && !"null".equals(pkg)) {
                tmpList.add(pkg);
            }
        }
        cachedApps = tmpList;
        ret = cachedApps;

        return ret;
    }

    public static ArrayList<String> getPrivacyAppList(Context context) {
        ArrayList<String> privacyAppList = buildPrivacyAppList(context);
        return privacyAppList;
    }


    /**
     * Returns AppTypeUtil's copy of the known list cast to ArrayList; the context is not used.
     */
    public static ArrayList<String> getAppTypeList(Context context) {
        ArrayList<String> appList = (ArrayList<String>) AppTypeUtil.getKnownAppsCopy();
        return appList;
    }

    /**
     * Both loops stop once 10500 ms have passed since start, so a slow scan may return fewer than
     * four apps or miss installed ones.
     */
    public static ArrayList<String> scanPrivacyApps() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log(PrivacyAppScanner.class.getSimpleName(), "begin scan privacy apps");
        }
        long start = System.currentTimeMillis();
        ArrayList<String> lockedList = new ArrayList<String>();

        ArrayList<String> knownList = getPrivacyAppList(AppLockLib.getContext());
        List<PackageInfo> packages = PackageInfoBridge.getInstance().getInstalledPackages();
        // A set of installed names gives constant-time membership checks in the loop below.
        HashSet<String> installedSet = new HashSet<String>();
        for (PackageInfo p : packages) {
            installedSet.add(p.packageName);
            if ((System.currentTimeMillis() - start) > 10500L) {
                break;
            }
        }

        for (String packageName : knownList) {
            if (packageName != null && installedSet.contains(packageName) && !"null".equals(packageName)) {
                lockedList.add(packageName);
            }
            // At most four packages are returned, in privacy-list order.
            if (lockedList.size() >= 4) {
                break;
            }
            if ((System.currentTimeMillis() - start) > 10500L) {
                break;
            }
        }
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log(PrivacyAppScanner.class.getSimpleName(), "end scan privacy apps " + lockedList.size());
        }
        return lockedList;
    }


}
