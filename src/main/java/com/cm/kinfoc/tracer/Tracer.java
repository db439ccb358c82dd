/*
 * Process-wide entry point for the tracer. init must run before the other reporting classes are
 * used, because it installs the DeviceInfo, CommonBase and server-controller singletons they read.
 * It then starts a background thread that records whether this is the first run. The debug
 * switches can be set in code or turned on by marker files at the root of external storage.
 */
package com.cm.kinfoc.tracer;

import android.content.Context;
import android.os.Environment;

import com.cm.kinfoc.base.CommonBase;
import com.cm.kinfoc.base.InfocServerControllerBase;

import java.io.File;

public class Tracer {

    private static Tracer instance = new Tracer();

    public static Tracer getInstance() {
        return instance;
    }

    private static String tagPrefix = "";
    private static String tagSuffix = "";
    private Context context = null;
    /**
     * Written only by SyncThread and volatile, so other threads see the result. It reads false
     * until that thread has finished.
     */
    volatile boolean synced = false;
    private boolean debugLog = false;
    private boolean debugServer = false;
    private int LOG_LEVEL = -1;
    private boolean enabled= false;

    public void init(Context context, DeviceInfo deviceInfo) {
        this.context = context.getApplicationContext();
        DeviceInfo.setInstance(deviceInfo);
        CommonBase.setInstance(new AppCommonImpl(context));
        InfocServerControllerBase.setInstance(new ServerControllerImpl());
        SyncThread s = new SyncThread(this, "TracerImpl:sync", context);
        s.start();
    }

    static void markNotFirst(Context context) {
        context.getSharedPreferences(".cmtrace", Context.MODE_PRIVATE)
                .edit().putBoolean(":isfirst", false).commit();
    }

    static boolean isFirstRun(Context context) {
        return context.getSharedPreferences(".cmtrace", Context.MODE_PRIVATE)
                .getBoolean(":isfirst", true);
    }

    public void setDebugServer(boolean d) {
        debugServer = d;
    }

    public void setDebugLog(boolean d) {
        debugLog = d;
    }

    public boolean isDebugServer() {
        // True if either the flag was set or the marker file exists. The file is checked on every
        // call, and isDebugLog works the same way.
        return debugServer || (new File(Environment.getExternalStorageDirectory(),"CM_INFOC_DEBUG_SERVER").exists());
    }

    public boolean isDebugLog() {
        return debugLog || (new File(Environment.getExternalStorageDirectory(),"CM_INFOC_DEBUG_LOG").exists());
    }
}
