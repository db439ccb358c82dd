/*
 * Checks usage-stats access and whether this app's package appears among running processes.
 * hasUsageStatsPermission returns false below API 21. On device models listed in unsupportedModels
 * it probes by querying recent usage stats, and on other devices it asks AppOpsManager for the
 * usage-stats op. The model check is computed once and cached in a static int.
 */
package com.alterel.applocklib.utils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.util.DeviceInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class UsageStatsUtils {

    /**
     * 0 means not yet computed, 2 means Build.MODEL is in the list, and 1 means it is not;
     * isUsageStatsSupported returns true only for 2.
     */
    private static int cachedSupportState = 0;
    private static final HashSet<String> unsupportedModels = new HashSet<String>(Arrays.asList("e2303", "e2306",
            "e2353", "e2312", "e2333", "e2363"));

    @TargetApi(value = 21)
    private static boolean isAboveLollipop() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? true : false;
    }


    @TargetApi(value = 21)
    public static boolean hasUsageStatsPermission(Context context) {
        if (isAboveLollipop()) {
            if(isUsageStatsSupported()) {
                final long timeEnd = System.currentTimeMillis();
                final UsageStatsManager mStatsManager = (UsageStatsManager)
                        context.getSystemService(Context.USAGE_STATS_SERVICE);

                // The query window runs back from now by uptimeMillis, which excludes deep sleep,
                // so it can be shorter than the time since boot.
                final long timeBegin = timeEnd - SystemClock.uptimeMillis();
                final List<UsageStats> stats = mStatsManager
                        .queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                                timeBegin, timeEnd);
                // True for any non-null result other than the shared Collections.emptyList
                // instance; a separately created empty list also counts as true.
                return ((stats != null) ? (stats != Collections.<UsageStats>emptyList()) : false);
            } else {
                final AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName());
                // Only MODE_ALLOWED counts; every other mode, including the default mode, gives
                // false.
                return (mode == AppOpsManager.MODE_ALLOWED);
            }
        }

        return false;
    }

    public static void requestUsageAccess(Context context, int type, boolean isAboveLollipop) {
        PermissionGuardUtil.launchGuardIntent(context, type, isAboveLollipop, Settings.ACTION_USAGE_ACCESS_SETTINGS);
    }

    /**
     * 在运行进程列表中找不到本应用包名时返回 true；进程列表为空时返回 false
     */
    public static boolean isOwnProcessNotRunning() {
    	// If the ActivityManager is null, the initial true is returned.
    	ActivityManager am = (ActivityManager) AppLockLib.getContext().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    	boolean notRunning = true;
        if(am!=null){
            List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
            if(runningApps!=null && runningApps.size()>0){
            	
                notRunning = !isSelfExistInRunningAppProcesses(runningApps);
            }else{
            	notRunning = false;
            }
        }
        return notRunning;
    }
    
    
    private static boolean isSelfExistInRunningAppProcesses(final List<ActivityManager.RunningAppProcessInfo> runningProcess) {
        boolean bExist = false;

        if(runningProcess != null && runningProcess.size() > 0) {
        	for (ActivityManager.RunningAppProcessInfo processInfo : runningProcess) {
                if (processInfo != null) {
                    // Uses the first package of the process when one is listed, except for the
                    // com.android.settings process on HTC devices, where the process name is used
                    // instead; the result is compared with the package name ignoring case.
                    String pn = ((processInfo.pkgList != null && processInfo.pkgList.length > 0
                            && !(DeviceInfo.isHtc() && processInfo.processName.toLowerCase().equals("com.android.settings"))) ?
                        processInfo.pkgList[0] : processInfo.processName);
                    if(pn.equalsIgnoreCase(AppLockLib.getContext().getPackageName())) {
                    	bExist = true;
                    }
                }
            }
        }

        return bExist;
    }

    public static boolean isUsageStatsSupported() {

    	if(0 != cachedSupportState){
    		return (cachedSupportState == 2) ? true : false;
    	}else {
			boolean isModelUnsupported = isModelUnsupported();
			cachedSupportState = isModelUnsupported ? 2 : 1;
            return cachedSupportState == 2 ? true : false;
		}
    	
    }

	private static boolean isModelUnsupported() {
			
		// Lowercased so that a model reported as "E2303" matches the lowercase set entries.
		String model = Build.MODEL.toLowerCase();

		return unsupportedModels.contains(model);
	}
}
