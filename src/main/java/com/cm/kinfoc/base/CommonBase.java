/*
 * Declares the device, network, preference, randomness, digest and upload queries that the
 * reporting code needs, and holds one process-wide implementation of them behind a static
 * accessor. setInstance must run before any getInstance call, because getInstance throws instead
 * of returning null. Tracer.init installs an AppCommonImpl for this. Nothing synchronizes the
 * static field, so set it once during startup, before other threads call getInstance.
 */
package com.cm.kinfoc.base;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.InputStream;

public abstract class CommonBase {

    public abstract int getMemoryClass();

    public abstract void flushReports();

    public abstract String getCarrier();

    public abstract int getScreenWidth();

    public abstract boolean isTablet();

    public abstract double getBatteryRatio();

    public abstract int getScreenHeight();

    public abstract int getDensity();

    public abstract int getBatteryLevel(Context context);

    /**
     * The shown implementation treats both start and end as inclusive bounds.
     */
    public abstract int randomInRange(int start, int end);

    public abstract Application getApplication();

    public abstract String getUserAgent(boolean randomNum);

    public abstract boolean isNetworkAvailable();

    public abstract boolean isProcessRunning();

    public abstract void clearCache();

    public abstract File getFileDir();

    public abstract boolean isNetworkAllowed(boolean enabled);

    public abstract void setUploadEnabled(boolean enabled);

    public abstract void setDebugEnabled(boolean enabled);

    /**
     * The shown implementation returns a value from 1 to range.
     */
    public abstract int randomUpTo(int range);

    public abstract boolean isBlacklisted(String logId, String commonId);

    public abstract boolean isUploadPaused();

    public abstract void setLogLevel(int logLevel);

    public abstract String digestStream(InputStream in);

    public abstract boolean isRooted();

    public abstract boolean uploadFile(String url, File file, boolean encrypt);

    public abstract boolean isKeyValid(String no);

    public abstract boolean isWifiOnly();

    public abstract boolean isProxyEnabled();

    public abstract boolean isLowMemory(Context context);

    public abstract int getCpuCount();

    public abstract double getRandomValue();

    public abstract void setLastTime(long lastTime);

    public abstract String getPublicString(String name);

    public abstract void putPublicString(String name, String value);

    public abstract String getChannel();

    public abstract long getLastTime();

    public abstract String getImei();

    public abstract String getAndroidId();

    public abstract String getSerial();

    public abstract String getStoredToken();

    public abstract String getStoredId();

    public abstract boolean isSupported();

    public abstract String digestFile(File file);

    public abstract int getProcessType();

    public abstract String getCountryCode();

    public abstract String getAppKey();

    public abstract boolean isDebugMode();

    public abstract long getFirstRunTime();

    public abstract void putPrefLong(String name, long value);

    public abstract int getSdkVersion();

    public abstract long getPrefLong(String name);

    private static CommonBase instance = null;

    /**
     * Fails fast with a RuntimeException when no implementation has been installed, so callers
     * never receive null.
     */
    public static CommonBase getInstance() {
        if (null == instance) {
            throw new RuntimeException("Virtual Commmon Base is null");
        }
        return instance;
    }

    /**
     * Replaces any earlier instance. Passing null makes the next getInstance call throw.
     */
    public static void setInstance(CommonBase instance) {
        CommonBase.instance = instance;
    }

}
