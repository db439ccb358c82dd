/*
 * Reads this app's package name, with a fixed fallback, and its version code.
 */
package com.alterel.applocklib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageUtils {
    public static String getPackageNameOrDefault(Context context) {
        String packageName = null;
        if (context != null) {
            packageName = context.getPackageName();
        }
        // A null context or an empty name yields the fixed default name.
        return TextUtils.isEmpty(packageName) ? "com.alterel.security":  packageName;
    }

    /**
     * Needs a non-null context. Returns 0 if the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return versionCode;
    }
}
