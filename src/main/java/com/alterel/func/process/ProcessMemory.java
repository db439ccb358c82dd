/*
 * Wraps MemoryReader readings into an IPhoneMemoryInfo and keeps its own static cache of the RAM
 * size, separate from the one in MemoryReader. getCachedMemory serves that cache and calls
 * loadMemoryInfo only when no value above 1 is stored. getLaunchIntent resolves a package's
 * launcher Intent through the library context's PackageManager.
 */
package com.alterel.func.process;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.alterel.applocklib.base.AppLockLib;

import java.lang.reflect.Method;

/**
 * 获取手机内存信息
 *
 */
public class ProcessMemory {
    private static Method totalMemoryMethod = null;
    private static Method availMemoryMethod = null;
    private static boolean useReflection = false;

    private static long cachedMemory = -1;

    /**
     * 获取RAM的内存大小,不一定是用户真实看到的内存大小,比如一个手机是4G,但是可能返回3.7G, 它并不能反应用户手机的真实内存,可能因为一部分被手机预留了。
     */
    public static long getCachedMemory() {
        // Values of 0 or 1, such as the fallback of readTotalMemory, are not trusted and lead to a
        // fresh read.
        if (cachedMemory > 1) {
            return cachedMemory;
        }
        IPhoneMemoryInfo memoryInfo = loadMemoryInfo();
        long size = memoryInfo.getMemorySize();
        cachedMemory = size;
        return size;
    }


    /**
     * 获取当前手机的内存信息
     * <br>
     * <br>使用范围：静态
     * @return 内存信息
     */
    public static IPhoneMemoryInfo loadMemoryInfo() {
        PhoneMemoryInfo phoneMemoryInfo = new PhoneMemoryInfo(MemoryReader.getAvailableMemory(), MemoryReader.readTotalMemory());

        // Only a larger positive size replaces the cache here.
        if (cachedMemory < phoneMemoryInfo.getMemorySize() && 0 < phoneMemoryInfo.getMemorySize()) {
            cachedMemory = phoneMemoryInfo.getMemorySize();
        }
        return phoneMemoryInfo;
    }



    /**
     * 根据包名获取应用程序启动意图
     *
     * <br>使用范围：静态
     * @param packageName 应用程序的包名
     * @return 应用程序启动意图；<br>若应用程序没有启动activity，则返回null；
     */
    public static Intent getLaunchIntent(String packageName) {
    	PackageManager pm = AppLockLib.getContext().getPackageManager();
    	Intent launchIntent = null;

        try {
            // Null when the package has no launcher activity; a thrown exception is printed and
            // also leaves null.
            launchIntent= pm.getLaunchIntentForPackage(packageName);

        } catch(Exception e) {
            e.printStackTrace();

        }

        return launchIntent;
    }
}
