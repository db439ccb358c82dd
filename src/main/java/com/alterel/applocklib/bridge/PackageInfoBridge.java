/*
 * Singleton that forwards package queries to the IPackageInfoLoader supplied by AppLockLib. Each
 * query first retries fetching the loader if it is still null, so a loader registered after
 * construction is picked up. While none exists, queries return null or false. getAppLabel uses the
 * platform package manager instead.
 */
package com.alterel.applocklib.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.interfaces.IPackageInfoLoader;
import com.alterel.applocklib.utils.SingletonHolder;

import java.util.List;

public class PackageInfoBridge {
    /**
     * The holder supplies the instance through its create hook, which calls the protected
     * constructor.
     */
    private static SingletonHolder<PackageInfoBridge> holder = new PackageInfoBridgeHolder();

    public static PackageInfoBridge getInstance() {
        return holder.get();
    }


    private IPackageInfoLoader loader;

    protected PackageInfoBridge() {
        setLoader(AppLockLib.getIns().getPackageInfoLoader());
    }

    public void setLoader(IPackageInfoLoader l) {
        loader = l;
    }

    /**
     * Only fills a null loader. A loader already set is never replaced here, so swapping one
     * requires setLoader.
     */
    private void ensureLoader() {
        if (null == loader) {
            this.setLoader(AppLockLib.getIns().getPackageInfoLoader());
        }

    }

    /**
     * Returns null, not an empty list, when no loader is available.
     */
    public List<ResolveInfo> queryActivities(final Context context, final Intent intent, final int flags) {
        ensureLoader();
        if (null == loader) {
            return null;
        }
        return loader.queryIntentActivities(context, intent, flags);
    }

    public ApplicationInfo getAppInfo(final String packageName, final int flags) {
        ensureLoader();
        if (null == loader) {
            return null;
        }
        return loader.getApplicationInfo(packageName, flags);
    }

    public String getResolveLabel(ResolveInfo ri) {
        ensureLoader();
        if (null == loader) {
            return null;
        }
        return loader.getApplicationLabelName(ri);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) {
        ensureLoader();
        if (null == loader) {
            return null;
        }
        return loader.getPackageInfo(packageName, flags);
    }

    public boolean isAppInstalled(final String packageName) {
        ensureLoader();

        if (null == loader) {
            DebugLogBridge.log("PackageInfoLoader", "error empty mLoader");
            return false;
        }
        return loader.isAppInstalled(packageName);
    }

    public List<PackageInfo> getInstalledPackages() {
        ensureLoader();
        if (null == loader) {
            return null;
        }
        return loader.getInstalledPackages();
    }

    public String getAppLabel(ApplicationInfo appInfo) {
        String label = "";
        try {
            label = appInfo == null ? "" : String.valueOf(appInfo.loadLabel(AppLockLib.getContext().getPackageManager()));
        } catch (Exception e) {
            // If loadLabel or the context lookup throws, the package name is used. A null appInfo
            // returns "" before any call is made.
            label = appInfo.packageName;
        }
        return label;
    }
}
