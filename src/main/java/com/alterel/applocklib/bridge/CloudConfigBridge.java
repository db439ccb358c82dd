/*
 * Static front for cloud configuration lookups. Each getter delegates to the ICloudCfg given to
 * setCloudCfg, or returns the caller's default when none is set.
 */
package com.alterel.applocklib.bridge;

import com.alterel.applocklib.interfaces.ICloudCfg;

public class CloudConfigBridge {

    /**
     * Shared by every getter. It stays null until setCloudCfg runs and can be reset to null.
     */
    private static ICloudCfg cloudCfg;

    public static void setCloudCfg(ICloudCfg iCloudCfg) {
        cloudCfg = iCloudCfg;
    }

    public static String getString(final String moduleString, final String key, final String d) {
        if (cloudCfg != null) {
            return cloudCfg.getString(moduleString, key, d);
        } else {
            return d;
        }
    }

    public static int getInt(final String moduleString, final String key, final int d) {
        if (cloudCfg != null) {
            return cloudCfg.getInt(moduleString, key, d);
        } else {
            return d;
        }
    }

    /**
     * Unlike the other getters, this one logs either the fallback or the returned value when debug
     * logging is on.
     */
    public static boolean getBoolean(final String moduleString, final String key, final boolean d) {
        boolean ret;
        if (cloudCfg == null) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log(CloudConfigBridge.class.getSimpleName(), "sCloudCfgInf is null");
            }
            ret = d;
        } else {
            ret = cloudCfg.getBoolean(moduleString, key, d);
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("CloudConfig", key + " = " + ret);
            }
        }
        return ret;
    }

    public static int getNewsfeedAdIgnoreDays() {
        // Reads module "applock_ad", key "newsfeed_ad_ignore_days", and yields 1 when no config
        // source is set.
        return getInt("applock_ad", "newsfeed_ad_ignore_days", 1);
    }
}
