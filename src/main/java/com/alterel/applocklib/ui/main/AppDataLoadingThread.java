/*
 * Runs off the main thread to rebuild the fragment's set of locked packages and its list of rows,
 * then hands the list to the fragment's handler. The comma-separated lock list from preferences is
 * filtered down to enabled apps in fragment.lockPackages. AppListBuilder then reads that set to
 * mark each row locked, so it must be filled first. Nothing is posted when the fragment has no
 * activity.
 */
package com.alterel.applocklib.ui.main;

import android.app.Activity;
import android.text.TextUtils;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.core.app.appinfo.AppInfoBase;
import com.alterel.applocklib.core.app.appinfo.AppInfoItem;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

class AppDataLoadingThread extends Thread {
    final AppLockFragment fragment;

    public AppDataLoadingThread(AppLockFragment fragment) {
        this.fragment = fragment;
        setName("AppLockActivity:DataLoadingThread");
    }

    @Override
    public void run() {
        // Cleared first so that packages removed from the preference since the last load don't
        // stay marked as locked.
        this.fragment.lockPackages.clear();
        String[] Packages = AppLockPref.getIns().getApplockPackageList().split(",");
        if (Packages != null) {
            for (String mPackage : Packages) {
                if (AppUtils2.isAppEnabled(mPackage)) {
                    this.fragment.lockPackages.add(mPackage);
                }
            }
        } else if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLock.ui", "There is no applications !");
        }
        final Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // Whitelisted entries are passed as the hidden set, so they get no row at all; an
            // empty preference leaves the set empty and hides nothing.
            HashSet<String> whiteList = new HashSet();
            String whiteApps = AppLockPref.getIns().getWhiteApps();
            if (!TextUtils.isEmpty(whiteApps)) {
                whiteList.addAll(Arrays.asList(whiteApps.split(",")));
            }
            ArrayList<AppInfoBase> applist = AppListBuilder.buildAppList(activity.getApplicationContext(), this.fragment.lockPackages, whiteList, true);
            applist.add(AppInfoItem.createEnableItem(AppLockPref.getIns().isAppLockEnabled()));
            // The advanced-features header and the intruder-selfie row are added when both
            // permissions are granted. Otherwise they are added only when both of the fragment's
            // check counts differ from the stored ones.
            if (PermissionGuardUtil.hasCameraPermission(activity) && PermissionGuardUtil.hasWriteStoragePermission(activity)) {
                applist.add(LockableAppItem.create(ResourceUtils.getStringByName("al_advanced_features"), 1));
                applist.add(AppInfoItem.createLockItem(false, ResourceUtils.getStringByName("applock_setting_intruder_selfie_main_title")));
            } else if (this.fragment.cameraCheckCount != AppLockPref.getIns().getCameraCheckCount() && this.fragment.storageCheckCount != AppLockPref.getIns().getStorageCheckCount()) {
                applist.add(LockableAppItem.create(ResourceUtils.getStringByName("al_advanced_features"), 1));
                applist.add(AppInfoItem.createLockItem(false, ResourceUtils.getStringByName("applock_setting_intruder_selfie_main_title")));
            }
            // Message code 1 carries the finished list to the handler, which processes it on its
            // own looper's thread rather than this one.
            this.fragment.handler.sendMessage(this.fragment.handler.obtainMessage(1, applist));
        }
    }
}
