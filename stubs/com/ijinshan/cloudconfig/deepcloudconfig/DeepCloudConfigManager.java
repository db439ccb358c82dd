// Stand-in for the cloud-config SDK's value store (com.ijinshan.cloudconfig.deepcloudconfig), which
// no registry serves and whose server can't be had. It holds the values set through setValue (by
// tests or other parts); a key never set has no value, so the app answers its own default.
package com.ijinshan.cloudconfig.deepcloudconfig;

import java.util.concurrent.ConcurrentHashMap;

public class DeepCloudConfigManager {
    private static final DeepCloudConfigManager sInstance = new DeepCloudConfigManager();

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<String, String>();
    private boolean mainProcess;
    private boolean hostProcess;
    private long lastRefreshTime;

    public static DeepCloudConfigManager getInstance() {
        return sInstance;
    }

    public void init(boolean isMain, boolean isHostProcess) {
        mainProcess = isMain;
        hostProcess = isHostProcess;
    }

    public void refresh() {
        lastRefreshTime = System.currentTimeMillis();
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    /** Null when the key was never set. */
    public String getValue(String group, String key) {
        return values.get(group + "/" + key);
    }

    /** A null value removes the key again. */
    public void setValue(String group, String key, String value) {
        if (value == null) {
            values.remove(group + "/" + key);
        } else {
            values.put(group + "/" + key, value);
        }
    }

    public void clear() {
        values.clear();
    }
}
