/*
 * Estimates available and total RAM in bytes. Both methods share a static cachedMemory that holds
 * the largest plausible total seen so far, meaning positive and under 100 GiB. getAvailableMemory
 * adds free and cached memory from MemoryStats. When that sum is not below the known total, it
 * falls back to ActivityManager and then to 15% of the total. readTotalMemory parses /proc/meminfo
 * and falls back to the cache when parsing fails.
 */
package com.alterel.func.process;

import android.app.ActivityManager;
import android.content.Context;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.util.MemoryStats;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

public class MemoryReader {

    private static Method totalMemoryMethod = null;
    /**
     * -1 means no total is known yet; the value only ever grows.
     */
    private static long cachedMemory = -1;
    private static Method methodHandle = null;

    /**
     * 获取当前可用内存大小，单位Byte；无法得到合理值时按RAM总大小的15%估算
     */
    public static long getAvailableMemory() {
        MemoryStats ms = new MemoryStats();
        ms.load();
        long availMem = ms.getFreeMemory() + ms.getCachedMemory();
        long totalMemory = ms.getTotalMemory();

        if (0 < totalMemory) {
            // 1024*1024*1024 still fits in an int and the 100l makes the product a long:
            // 107,374,182,400 bytes, the 100 GiB cap.
            if (cachedMemory < totalMemory && totalMemory < 1024 * 1024 * 1024 * 100l) {
                cachedMemory = ms.getTotalMemory();
            }
        }

        if (availMem <= 0 || cachedMemory <= availMem) {
            ActivityManager.MemoryInfo info = getActivityMemoryInfo(AppLockLib.getContext());
            if (info != null && 0 < info.availMem && info.availMem < cachedMemory) {
                availMem = info.availMem;
            } else {
                // Example: a cachedMemory of 4,000,000,000 gives 600,000,000; with no total cached
                // yet (-1) the cast gives 0.
                availMem = (long) (cachedMemory * 0.15f);
            }
        }
        return availMem;
    }


    /**
     * 读取/proc/meminfo获取RAM大小
     * @return 大小与实际手机大小可能有差异；读取失败时返回缓存值，无缓存时返回1
     */
    public static long readTotalMemory() {


        long size = 0;
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            String line = br.readLine();
            // The first line is MemTotal; e.g. "MemTotal:  3882144 kB" yields "3882144", which
            // becomes 3,975,315,456 bytes after the multiply below.
            String subMemoryLine = line.substring(line.indexOf(":") + 1, line.indexOf("kB"));
            int totalMemorySize = Integer.valueOf(subMemoryLine.trim()).intValue();
            br.close();

            size = totalMemorySize * 1024L;
            if (0 < size) {
                if (cachedMemory < size && size < 1024 * 1024 * 1024 * 100l) {
                    cachedMemory = size;
                }
            }
        } catch (Exception e) {
            // With nothing cached the result is 1, so callers never get 0 or a negative size from
            // a failed read.
            if (cachedMemory < 0) {
                size = 1;
            } else {
                size = cachedMemory;
            }
        }

        return size;
    }


    private static ActivityManager.MemoryInfo getActivityMemoryInfo(Context context) {
        if (context == null) {
            return null;
        }

        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(memInfo);
        } catch (SecurityException e) {
        }
        // If the call was refused, memInfo keeps availMem at 0, which the caller's positive check
        // rejects.
        return memInfo;
    }

}
