/*
 * Keeps one shared list of installed packages, read from PackageManager on first use and then
 * served from memory. getUserApps and getUserPackageNames filter that list through
 * AppInfoFilter.isUserApp, returning PackageInfo objects or just package names. removePackage and
 * addPackage edit the list in place so installs and removals show up without a reload; both do
 * nothing until a getter has loaded it. The constructor needs the AppLockLib context to be set
 * already.
 */
package com.alterel.func.packages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.base.AppInfoFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装有关包的信息
 *
 */
public class InstalledPackages {
    private Context context = null;
    private PackageManager packageManager = null;

    /**
     * Returns the instance built when the class is first loaded. The constructor reads
     * AppLockLib.getContext(), so the library context must be ready before this class is first used.
     */
    public static synchronized InstalledPackages getInstance() {
        return instance;
    }

    public InstalledPackages() {
        context = AppLockLib.getContext();
        packageManager = context.getPackageManager();
    }

    /**
     * Set when the class loads, before any getInstance call, so every call returns this one
     * object; other instances made with the public constructor keep their own cache.
     */
    private static InstalledPackages instance = new InstalledPackages();

    /**
     * 该方法已包含过滤器，获取的是用户应用
     * @return 用户应用的PackageInfo列表
     */
    public List<PackageInfo> getUserApps() {
        synchronized (this) {
            // Flag 0 asks for basic PackageInfo only, and the list comes from the shared cache, so
            // a null from a failed load becomes an empty result.
            List<PackageInfo> mainAppList = loadPackages(0);

            List<PackageInfo> userAppList = new ArrayList<PackageInfo>();

            if (mainAppList != null && mainAppList.size() > 0) {
                for (PackageInfo info : mainAppList) {
                    if (AppInfoFilter.isUserApp(info.applicationInfo)) {
                        // 用户app
                        userAppList.add(info);
                    }
                }
            }
            return userAppList;
        }
    }

    public List<String> getUserPackageNames() {
    	List<PackageInfo> mainAppList = loadPackages(0);

        List<String>userAppList = new ArrayList<String>();

        if (mainAppList != null && mainAppList.size() > 0) {
            for (PackageInfo info : mainAppList) {
                if (AppInfoFilter.isUserApp(info.applicationInfo)) {
                    // 用户app
                	userAppList.add(info.packageName);
                }
            }
        }
        return userAppList;
    }

    private List<PackageInfo> packages = null;

    /**
     * 获取所有应用的PackageInfo，结果只加载一次并缓存
     */
    @SuppressWarnings("deprecation")
	private List<PackageInfo> loadPackages(int flag) {
        try {
            // A failed query leaves the cache null, so the next caller tries again; the flag
            // passed on the first successful load decides what every later caller sees.
            if (packages == null) {
                packages = packageManager.getInstalledPackages(flag);
            }
        } catch (Exception e) {

        }
        return packages;
    }

    public void removePackage(String pkgName) {
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo info = packages.get(i);

                // Stops at the first match, so only one entry per name is removed.
                if (info.packageName.equals(pkgName)) {
                    packages.remove(i);
                    return;
                }
            }
        }
    }

    public void addPackage(String pkgName, Context context) {
        try {
            if (packages != null) {
                // Queried before the list is touched: if the package is not installed this throws,
                // the catch skips the rest and the cache stays as it was.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
                for (int i = 0; i < packages.size(); i++) {
                    PackageInfo info = packages.get(i);

                    if (info.packageName.equals(pkgName)) {
                        packages.remove(i);
                        break;
                    }
                }

                // Any older entry for the name was removed above, so the new PackageInfo replaces
                // it but moves to the end of the list.
                packages.add(packageInfo);
            }
        } catch (Exception e) {

        }
    }
}
