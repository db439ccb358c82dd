// Stand-in for the CM runtime-stub library (com.cmcm.rtstub), which no registry serves.
// It answers as a device on which the runtime stub is not installed: init finds nothing to start
// and the stub is never running.
package com.cmcm.rtstub;

public class RtStubManager {
    private static final RtStubManager sInstance = new RtStubManager();
    private boolean running = false;

    public static RtStubManager getInstance() {
        return sInstance;
    }

    /** With no runtime stub on the device there is nothing to start. */
    public void init() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
