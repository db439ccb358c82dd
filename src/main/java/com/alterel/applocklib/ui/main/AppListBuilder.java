/*
 * Builds app-lock list rows from every activity the package manager reports for the MAIN/LAUNCHER
 * intent. Each activity is filtered against this app, a hidden set, an optional allow set, home
 * launchers and app-lock packages. It is then labelled from a fixed package-to-name table or,
 * failing that, from its resolved label. Rows with a null or empty label are dropped. Each kept
 * row records whether its package is in the locked set, plus its package/activity ComponentName.
 */
package com.alterel.applocklib.ui.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.PackageInfoBridge;
import com.alterel.applocklib.core.app.appinfo.AppInfoBase;
import com.alterel.applocklib.core.app.appinfo.AppInfoItem;
import com.alterel.applocklib.utils.AppTypeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class AppListBuilder {
    /**
     * Fixed display names for well-known packages; a match here skips label resolution through the
     * package manager.
     */
    private static HashMap<String, String> packageLabels;

    static {
        packageLabels = new HashMap();
        packageLabels.put("com.facebook.katana", "Facebook");
        packageLabels.put("com.facebook.groups", "Groups");
        packageLabels.put("com.facebook.orca", "Messenger");
        packageLabels.put("com.android.chrome", "Chrome");
        packageLabels.put("com.google.android.youtube", "YouTube");
        packageLabels.put("com.twitter.android", "Twitter");
        packageLabels.put("com.skype.raider", "Skype");
        packageLabels.put("com.truecaller", "Truecaller");
        packageLabels.put("gogolook.callgogolook2", "Whoscall");
        packageLabels.put("com.whatsapp", "WhatsApp");
        packageLabels.put("com.viber.voip", "Viber");
        packageLabels.put("jp.naver.line.android", "LINE");
        packageLabels.put("com.dropbox.android", "Dropbox");
        packageLabels.put("com.instagram.android", "Instagram");
        packageLabels.put("com.evernote", "Evernote");
        packageLabels.put("com.amazon.kindle", "Amazon Kindle");
        packageLabels.put("com.sgiggle.production", "Tango");
    }

    public static ArrayList<AppInfoBase> buildAppList(Context context, HashSet<String> lockedSet, HashSet<String> hiddenSet, boolean bSort) {
        // Convenience overload with no allow set, so every package passes that filter.
        return buildAppList(context, lockedSet, hiddenSet, bSort, null);
    }

    /**
     * lockedSet and hiddenSet must be non-null; a null context or a failed query returns an empty
     * list, and row order follows the query result.
     */
    public static ArrayList<AppInfoBase> buildAppList(Context context, HashSet<String> lockedSet, HashSet<String> hiddenSet, boolean bSort, HashSet<String> appSet) {
        boolean bFoundDownload = false;
        ArrayList<AppInfoBase> appList = new ArrayList();
        if (context != null) {
            context.getPackageManager();
            List<ResolveInfo> list = queryLauncherActivities();
            if (list != null) {
                int N = list.size();
                for (int i = 0; i < N; i++) {
                    ResolveInfo appInfo = list.get(i);
                    // A hidden entry can match a whole package such as com.example, or a single
                    // activity written as com.example/com.example.MainActivity, which hides one
                    // launcher entry of a multi-entry app.
                    if (!(appInfo.activityInfo.packageName.equals(context.getPackageName()) || 
                            hiddenSet.contains(appInfo.activityInfo.packageName) || 
                            hiddenSet.contains(appInfo.activityInfo.packageName + "/" + appInfo.activityInfo.name))) {
                        if ((appSet == null || appSet.contains(appInfo.activityInfo.packageName)) && (!AppTypeUtil.isLauncherApp(appInfo.activityInfo.packageName) && !AppTypeUtil.isAppLockPackage(appInfo.activityInfo.packageName))) {
                            String label = getKnownAppLabel(appInfo);
                            if (label == null) {
                                label = resolveAppName(appInfo);
                            }
                            if (!TextUtils.isEmpty(label)) {
                                // Only the first com.android.documentsui activity is recorded, and
                                // what gets stored is its activity class name, not the package.
                                if (!bFoundDownload && appInfo.activityInfo.packageName.equals("com.android.documentsui")) {
                                    AppLockPref.getIns().setDownloadPkgName(appInfo.activityInfo.name);
                                    bFoundDownload = true;
                                }
                                // One row per activity, so a package with two launcher activities
                                // yields two rows sharing the same locked state.
                                appList.add(AppInfoItem.createAppItem(lockedSet.contains(appInfo.activityInfo.packageName), label, new ComponentName(appInfo.activityInfo.packageName, appInfo.activityInfo.name)));
                            }
                        }
                    }
                }
            }
        }
        return appList;
    }

    /**
     * Uses the library's global context rather than the caller's; any exception is swallowed and
     * gives null, which buildAppList treats as no apps.
     */
    private static List<ResolveInfo> queryLauncherActivities() {
        List<ResolveInfo> ret = null;
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        try {
            ret = PackageInfoBridge.getInstance().queryActivities(AppLockLib.getContext(), intent, 0);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Returns an empty string for a null info and null when the bridge throws; the caller skips
     * both.
     */
    private static String resolveAppName(ResolveInfo info) {
        String resolveLabel = "";
        if (info == null) {
            return resolveLabel;
        }
        try {
            return PackageInfoBridge.getInstance().getResolveLabel(info);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when activityInfo is missing or the package isn't in the table, which sends the
     * caller on to resolveAppName.
     */
    private static String getKnownAppLabel(ResolveInfo appInfo) {
        String label = null;
        if (!(appInfo == null || appInfo.activityInfo == null)) {
            label = packageLabels.get(appInfo.activityInfo.packageName);
        }
        return label;
    }
}
