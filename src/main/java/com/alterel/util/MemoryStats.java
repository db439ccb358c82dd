package com.alterel.util;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * The MemTotal, MemFree and Cached figures of /proc/meminfo, in bytes; 0 for any not read.
 */
public class MemoryStats {

    private long totalMemory = 0;
    private long freeMemory = 0;
    private long cachedMemory = 0;

    public void load() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    totalMemory = parseBytes(line);
                } else if (line.startsWith("MemFree:")) {
                    freeMemory = parseBytes(line);
                } else if (line.startsWith("Cached:")) {
                    cachedMemory = parseBytes(line);
                }
            }
        } catch (Exception e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * "Label:   1234 kB" gives 1234 * 1024.
     */
    private static long parseBytes(String line) {
        try {
            String value = line.substring(line.indexOf(':') + 1).replace("kB", "").trim();
            return Long.parseLong(value) * 1024L;
        } catch (Exception e) {
            return 0;
        }
    }

    public long getTotalMemory() {
        return totalMemory;
    }

    public long getFreeMemory() {
        return freeMemory;
    }

    public long getCachedMemory() {
        return cachedMemory;
    }
}
