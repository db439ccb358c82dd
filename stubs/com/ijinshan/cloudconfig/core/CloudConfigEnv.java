// Stand-in for the cloud-config SDK's environment (com.ijinshan.cloudconfig.core.CloudConfigEnv),
// which no registry serves. It keeps what the app hands it; there is no cloud-config server to start.
package com.ijinshan.cloudconfig.core;

import android.content.Context;

public class CloudConfigEnv {
    private static Context sContext;
    private static String sVersion;
    private static String sPkgName;
    private static boolean sStarted;

    public static void init(Context context) {
        sContext = context;
    }

    public static void setup(String version, String pkgName, boolean debug, boolean multiProcess) {
        sVersion = version;
        sPkgName = pkgName;
    }

    public static void start() {
        sStarted = true;
    }

    public static Context getContext() {
        return sContext;
    }

    public static boolean isStarted() {
        return sStarted;
    }
}
