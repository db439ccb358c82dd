/*
 * Declares the package lookups the host implements: label, icon, info and install checks keyed by
 * package name, plus activity resolution and the installed-package list.
 */
package com.alterel.applocklib.interfaces;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Package queries the library makes through the host (PackageInfoBridge).
 */
public interface IPackageInfoLoader {
    /**
     * The only method given its own Context; the others depend on the implementation's.
     */
    List<ResolveInfo> queryIntentActivities(Context context, Intent intent, int flags);

    String getApplicationLabel(String pkgName);

    ApplicationInfo getApplicationInfo(String packageName, int flags);

    /**
     * Labels a resolved activity entry, where getApplicationLabel goes by package name.
     */
    String getApplicationLabelName(ResolveInfo resolveInfo);

    PackageInfo getPackageInfo(String packageName, int flags);

    boolean isAppInstalled(String packageName);

    List<PackageInfo> getInstalledPackages();

    Drawable getApplicationIcon(String packageName);
}
