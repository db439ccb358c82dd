// Stand-in for the cloud-config SDK's callback registry (com.ijinshan.cloudconfig.callback), which
// no registry serves. It keeps the registered callbacks.
package com.ijinshan.cloudconfig.callback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CloudConfigCallbackRegistry {
    private static final List<ICloudConfigCallback> sCallbacks = new CopyOnWriteArrayList<ICloudConfigCallback>();

    public static void register(ICloudConfigCallback callback) {
        if (callback != null && !sCallbacks.contains(callback)) {
            sCallbacks.add(callback);
        }
    }

    public static List<ICloudConfigCallback> getCallbacks() {
        return sCallbacks;
    }
}
