// Stand-in for the CM runtime-stub library (com.cmcm.rtstub), which no registry serves.
// It answers as a device without the runtime stub: no system grant path exists, so nothing is
// available or granted through it.
package com.cmcm.rtstub;

public class RuntimeStubs {

    public static boolean isAvailable() {
        return RtStubManager.getInstance().isRunning();
    }

    public static boolean isSystemGrantAvailable() {
        return RtStubManager.getInstance().isRunning();
    }

    public static boolean isGranted() {
        return RtStubManager.getInstance().isRunning();
    }
}
