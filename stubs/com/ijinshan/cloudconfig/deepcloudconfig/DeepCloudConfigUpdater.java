// Stand-in for the cloud-config SDK's updater (com.ijinshan.cloudconfig.deepcloudconfig), which no
// registry serves. The SDK's server can't be had, so an update fetches nothing: it counts the
// requests and reloads the held values.
package com.ijinshan.cloudconfig.deepcloudconfig;

public class DeepCloudConfigUpdater {
    private static final DeepCloudConfigUpdater sInstance = new DeepCloudConfigUpdater();
    private int updateCount;

    public static DeepCloudConfigUpdater getInstance() {
        return sInstance;
    }

    public synchronized void update() {
        updateCount++;
        DeepCloudConfigManager.getInstance().refresh();
    }

    public synchronized int getUpdateCount() {
        return updateCount;
    }
}
