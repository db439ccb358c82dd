// Stand-in for the CM native-process library (com.cmcm.nativeproc.jni), whose native part no
// registry serves. It behaves as a device where the native library cannot be loaded: the lookup
// of the top process fails, which AppLockInitializer reads as "library not available".
package com.cmcm.nativeproc.jni;

public class ProcessUtil {

    /** Name of the foreground process, read by the native library. */
    public static String a() {
        throw new IllegalStateException("native process library not loaded");
    }
}
