/*
 * Decides whether app-lock ads may be shown, using cloud settings in the "applock_ad" section.
 * isAdEnabled applies three gates in order: a probability percentage, an overall switch and an MCC
 * allow list. It returns true only when all three pass, and a failing gate stops the chain, so
 * later settings are not read. Two more getters expose the regular fb-ad request switch and its
 * interval string.
 */
package com.alterel.applocklib.utils;

import android.text.TextUtils;

import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdCloudConfig {
    /**
     * Reads the percentage "enable_probability" (default 100) and lets CommonsBridge.isWithinRatio
     * turn it into a yes or no.
     */
    public static boolean isAdEnabledByProbability() {
        final int enableProbability = CloudConfigBridge.getInt("applock_ad",
                "enable_probability", 100);

        return CommonsBridge.isWithinRatio(enableProbability);
    }

    private static boolean isAdEnabledOverall() {
        return CloudConfigBridge.getBoolean("applock_ad", "enable_ad", true);
    }

    public static boolean isAdEnabled() {
        if(DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AdCloudConfig", "check cloud config");
        }

        // Stays false unless every gate passes; each failing branch only logs its reason, and only
        // when debug logging is on.
        boolean isAdEnabled = false;
        if(!isAdEnabledByProbability()) {
            if(DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AdCloudConfig", "applock ad disabled by probability");
            }
        } else if(!isAdEnabledOverall()) {
            if(DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AdCloudConfig", "applock ad disabled by the overall control");
            }
        } else if(!isMccEnabled()) {
            if(DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AdCloudConfig", "applock ad disabled by MCC setting ");
            }
        } else {
            isAdEnabled = true;
        }

        return isAdEnabled;
    }

    /**
     * Returns false when the cloud "enabled_mcc" string is empty; the default "all" enables every
     * device.
     */
    private static boolean isMccEnabled() {
        boolean isMccEnabled = false;
        String enabledcloudMcc = CloudConfigBridge.getString("applock_ad", "enabled_mcc", "all");

        if (TextUtils.isEmpty(enabledcloudMcc)) {
            if(DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AdCloudConfig", "cloud MCC of subkey enabled_mcc is empty");
            }
        } else {
            String m = CommonsBridge.getSimOperatorCode();

            if (TextUtils.isEmpty(m)) {
                //如果获取本地MCC为空则按启用广告处理
                if(DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("AdCloudConfig", "failed to get current MCC");
                }
                isMccEnabled = true;
            } else {
                if(DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("AdCloudConfig", "current cloud mcc is set as " + enabledcloudMcc);
                }

                // Entries are compared exactly, with no trimming. For "310,460" a local code "460"
                // matches, but "310, 460" yields " 460" and would not match; an "all" entry
                // anywhere in the list enables ads.
                String[] cloudMccArray = enabledcloudMcc.split(",");
                List<String> cloudMccList = new ArrayList<String>(Arrays.asList(cloudMccArray));
                if (cloudMccList.contains("all")) {
                    isMccEnabled = true;
                } else if (cloudMccList.contains(m)) {
                    isMccEnabled = true;
                }
            }
        }
        return isMccEnabled;
    }

    public static boolean isFbAdRegularRequestEnabled() {
       return CloudConfigBridge.getBoolean("applock_ad",
               "enable_regular_request_fb_ad", true);
    }

    /**
     * Returns the raw comma-separated string, default "0,6", without parsing it.
     */
    public static String getFbAdRegularRequestInterval() {
        return CloudConfigBridge.getString("applock_ad",
                "disable_fb_ad_regular_request_interval", "0,6");
    }
}
