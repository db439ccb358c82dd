/*
 * Package manager access that AppLockLib plugs in as its IPackageInfoLoader. Most methods delegate
 * to the PackageInfoLoader singleton. getApplicationInfo and getPackageInfo turn
 * NameNotFoundException into null. isAppInstalled and getInstalledPackages read
 * AppLockLib.getContext, so a context must already be set.
 */
package com.alterel.applocklib.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.alterel.applocklib.interfaces.IPackageInfoLoader;

import java.util.List;

class PackageInfoLoaderImpl implements IPackageInfoLoader {
    final AppLockLib lib;

    PackageInfoLoaderImpl(AppLockLib lib) {
        this.lib = lib;
    }

    public List<ResolveInfo> queryIntentActivities(Context context, Intent intent, int flags) {
        return com.alterel.applocklib.utils.PackageInfoLoader.getInstance().queryActivities(context, intent, flags);
    }

    public String getApplicationLabel(String pkgName) {
        return com.alterel.applocklib.utils.PackageInfoLoader.getInstance().getAppLabel(pkgName);
    }

    /**
     * Returns null instead of throwing when the package is not found.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        ApplicationInfo info = null;
        try {
            info = com.alterel.applocklib.utils.PackageInfoLoader.getInstance().getApplicationInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return info;
    }

    public String getApplicationLabelName(ResolveInfo resolveInfo) {
        return com.alterel.applocklib.utils.PackageInfoLoader.getInstance().getResolveLabel(resolveInfo);
    }

    /**
     * Returns null instead of throwing when the package is not found.
     */
    public PackageInfo getPackageInfo(String packageName, int flags) {
        PackageInfo info = null;
        try {
            info = com.alterel.applocklib.utils.PackageInfoLoader.getInstance().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return info;
    }

    /**
     * True only when the package exists and is enabled. A missing package or any other exception
     * is printed and yields false, so a disabled app counts as not installed.
     */
    public boolean isAppInstalled(String packageName) {
        PackageManager pm = AppLockLib.getContext().getPackageManager();
        boolean installed = false;
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            if (info != null && info.enabled) {
                installed = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installed;
    }

    public List<PackageInfo> getInstalledPackages() {
        // Passes flags 0, so only the basic fields of each package are requested.
        return com.alterel.applocklib.utils.PackageInfoLoader.getInstance().getInstalledPackages(AppLockLib.getContext(), 0);
    }

    public Drawable getApplicationIcon(String packageName) {
        return com.alterel.applocklib.utils.PackageInfoLoader.getInstance().getAppIcon(packageName);
    }
}
