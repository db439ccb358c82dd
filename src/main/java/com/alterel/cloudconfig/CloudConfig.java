package com.alterel.cloudconfig;

import com.ijinshan.cloudconfig.deepcloudconfig.DeepCloudConfigManager;

/**
 * Reads cloud-config values by group and key from the cloud-config SDK. A key the SDK holds no
 * value for, or whose value does not parse, answers the default passed in.
 */
public class CloudConfig {

    private static final CloudConfig sInstance = new CloudConfig();

    private CloudConfig() {
    }

    public static CloudConfig getInstance() {
        return sInstance;
    }

    /**
     * Asks the SDK to reload its values.
     */
    public static void refresh() {
        DeepCloudConfigManager.getInstance().refresh();
    }

    public static String getString(String group, String key, String defValue) {
        String value = DeepCloudConfigManager.getInstance().getValue(group, key);
        return value == null ? defValue : value;
    }

    public static int getInt(String group, String key, int defValue) {
        String value = DeepCloudConfigManager.getInstance().getValue(group, key);
        if (value != null) {
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
            }
        }
        return defValue;
    }

    public static boolean getBoolean(String group, String key, boolean defValue) {
        String value = DeepCloudConfigManager.getInstance().getValue(group, key);
        if (value != null) {
            value = value.trim();
            if ("true".equalsIgnoreCase(value)) {
                return true;
            }
            if ("false".equalsIgnoreCase(value)) {
                return false;
            }
        }
        return defValue;
    }

    public static int getIntValue(String group, String key, int defValue) {
        return getInt(group, key, defValue);
    }

    public static boolean getBooleanValue(String group, String key, boolean defValue) {
        return getBoolean(group, key, defValue);
    }
}
