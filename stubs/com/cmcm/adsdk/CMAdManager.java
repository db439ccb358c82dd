// Stand-in for the CM ad SDK's manager (com.cmcm.adsdk.CMAdManager), an ad service no registry
// serves. It keeps the settings it is given and whether ad work is allowed; it loads no ads.
package com.cmcm.adsdk;

import android.content.Context;

public class CMAdManager {
    private static Context sContext;
    private static String sPlacementId;
    private static String sChannelId;
    private static boolean sDebug = false;
    private static boolean sWorking = true;

    public static void applicationInit(Context context, String placementId, String channelId) {
        sContext = context;
        sPlacementId = placementId;
        sChannelId = channelId;
    }

    public static void setDebug() {
        sDebug = true;
    }

    public static void startWork() {
        sWorking = true;
    }

    public static void stopWork() {
        sWorking = false;
    }
}
