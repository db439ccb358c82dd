/*
 * Reports device memory in kilobytes: available memory from ActivityManager, and total memory
 * parsed from the first line of /proc/meminfo.
 */
package com.alterel.applocklib.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class MemoryUtil {

    public static long getAvailableMemory(Context context) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(mi);
        // availMem is in bytes, so dividing by 1024 gives kilobytes.
        return mi.availMem / 1024;
    }

    public static long getTotalMemory() {
        String strTmp = null;
        long totalMemory = 0;
        BufferedReader reader = null;
        try {
            // Only the first line is read because it holds the total; for example, "MemTotal:
            // 2048000 kB" yields 2048000.
            reader = new BufferedReader(new FileReader("/proc/meminfo"), 8);
            strTmp = reader.readLine();
            if (null != strTmp) {
                // Takes the text between the first ':' and the first 'k', then trims it.
                String str = strTmp.substring(strTmp.indexOf(':') + 1, strTmp
                        .indexOf('k')).trim();
                totalMemory = Integer.parseInt(str);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Stays 0 if the file can't be opened or read, or is empty.
        return totalMemory;
    }
}
