/*
 * Implements the common platform queries for one application. Preference-backed values live in a
 * private SharedPreferences file named .cmtrace, which also holds Tracer's first-run flag.
 * Randomness comes from a per-instance Random and a shared static one. Most device queries return
 * fixed defaults (0, false or null). Every preference write uses commit, which writes
 * synchronously and blocks the calling thread.
 */
package com.cm.kinfoc.tracer;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cm.kinfoc.InfocReporter;
import com.cm.kinfoc.NetworkState;
import com.cm.kinfoc.base.CommonBase;
import com.cm.util.DigestUtil;
import com.cm.util.IdGenerator;
import com.cm.util.NetworkUtil;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Random;

public class AppCommonImpl extends CommonBase {

    Application application = null;
    SharedPreferences prefs = null;
    Random random = null;

    public AppCommonImpl(Context context) {
        application = (Application) context.getApplicationContext();
        // Keys written by this class start with a colon.
        prefs = context.getSharedPreferences(".cmtrace", Context.MODE_PRIVATE);
        random = new Random();
    }
    
    
    // getFilesDir() is retried up to three times, pausing between attempts
    private static File getFilesDirSafe(Context context){
        File ret = null;
        if(context!=null){
            for(int i=0;i<3;i++){
                ret = context.getFilesDir();
                if(ret!=null){
                    break;
                }
                // An interrupt is swallowed and the loop goes on to the next attempt.
                try {
                    // 333/2 is integer division, so each pause is 166 ms. A failed third attempt
                    // still sleeps, so the worst case waits about half a second and then returns
                    // null.
                    Thread.sleep(333/2);
                } catch (InterruptedException e) {
                }
            }
        }
        return ret;
    }
    
    @Override
    public boolean isProcessRunning() {
        ActivityManager manager = (ActivityManager) application
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procList = manager
                .getRunningAppProcesses();
        // Returns true on the first match: a process named exactly as the package, or one named
        // package plus ":AppLockHost".
        for (ActivityManager.RunningAppProcessInfo info : procList) {
            if (TextUtils.isEmpty(info.processName)) {
                continue;
            }
            if (application.getPackageName().equals(info.processName)) {
                return true;
            } else {
                if ((application.getPackageName() + ":AppLockHost")
                        .equals(info.processName)) {
                    return true;
                }
                // This test depends only on the package name, not on info.processName. For a
                // package containing this substring, the first process with a non-empty name
                // yields true.
                if (application.getPackageName().contains(
                        "applockdemo.asus.com.applockdemo")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public long getLastTime() {
        // A missing value reads as the current time, so the first read behaves as if the last time
        // were now.
        return prefs.getLong(":LT", System.currentTimeMillis());
    }

    @Override
    public void setLastTime(long time) {
        prefs.edit().putLong(":LT", time).commit();
    }

    @Override
    public File getFileDir() {
        return getFilesDirSafe(application);
    }

    @Override
    public String digestFile(File file) {
        return DigestUtil.digest(file);
    }

    @Override
    public String digestStream(InputStream in) {
        return DigestUtil.digest(in);
    }

    /**
     * Debug mode is fixed off, and setDebugEnabled ignores its argument.
     */
    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public void setDebugEnabled(boolean debugEnabled) {
    }

    @Override
    public boolean isNetworkAllowed(boolean ignoreNT) {
        return NetworkUtil.isAllowed(application, ignoreNT);
    }

    @Override
    public String getAppKey() {
        return "kcmutil_applock_oem";
    }

    @Override
    public String getStoredId() {
        // Builds a fresh IdGenerator on each call, using the same string that getAppKey returns,
        // so the id and the token come from identically configured generators.
        IdGenerator generator = new IdGenerator(application, "kcmutil_applock_oem");
        return generator.getId();
    }

    @Override
    public String getStoredToken() {
        IdGenerator generator = new IdGenerator(application, "kcmutil_applock_oem");
        return generator.getToken();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public long getFirstRunTime() {
        return 0;
    }

    @Override
    public void putPublicString(String key, String value) {
        // The ":public." prefix keeps these keys apart from bare keys such as ":LT".
        // getPublicString returns an empty string when the key is absent.
        prefs.edit().putString(":public." + key, value).commit();
    }

    @Override
    public String getPublicString(String key) {
        return prefs.getString(":public." + key, "");
    }

    @Override
    public int getSdkVersion() {
        return 0;
    }

    @Override
    public void setLogLevel(int level) {
    }

    @Override
    public long getPrefLong(String key) {
        // Keys are used as given, without the public prefix. A missing key reads as the current
        // time, as in getLastTime.
        return prefs.getLong(key, System.currentTimeMillis());
    }

    @Override
    public void putPrefLong(String key, long value) {
        prefs.edit().putLong(key, value).commit();
    }

    @Override
    public void clearCache() {
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkState.isAvailable(application);
    }

    @Override
    public void setUploadEnabled(boolean enabled) {
    }

    @Override
    public boolean isWifiOnly() {
        return false;
    }

    @Override
    public boolean isProxyEnabled() {
        return false;
    }

    @Override
    public double getRandomValue() {
        return nextRandomValue();
    }

    @Override
    public int getProcessType() {
        return 0;
    }

    @Override
    public boolean isLowMemory(Context context) {
        return false;
    }

    @Override
    public int getBatteryLevel(Context context) {
        return 0;
    }

    @Override
    public int getCpuCount() {
        return 0;
    }

    /**
     * Seeded once from the clock and shared by all instances. nextRandomValue locks it so that
     * concurrent callers draw in turn.
     */
    private static Random sharedRandom = new Random(System.currentTimeMillis());

    public static double nextRandomValue() {
        double ret = 0;
        synchronized (sharedRandom) {
            ret = sharedRandom.nextDouble();
        }
        return ret;
    }

    @Override
    public String getCountryCode() {
        return null;
    }

    @Override
    public boolean isRooted() {
        return false;
    }

    @Override
    public boolean isBlacklisted(String logId, String commonId) {
        return false;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public boolean uploadFile(String url, File file, boolean async) {
        return false;
    }

    @Override
    public int randomUpTo(int range) {
        // Math.random is in [0,1), so the result runs from 1 to range. For example, range 10 with
        // a draw of 0.95 gives (int) 10.5 = 10.
        return (int) (Math.random() * range + 1);
    }

    @Override
    public int randomInRange(int start, int end) {
        // Both bounds are inclusive: start 3 and end 5 give nextInt(3) in 0..2, shifted to 3..5.
        // An end below start makes the bound non-positive, and nextInt throws
        // IllegalArgumentException.
        return random.nextInt(end - start + 1) + start;
    }

    @Override
    public boolean isUploadPaused() {
        return false;
    }

    @Override
    public String getImei() {
        return null;
    }

    @Override
    public String getAndroidId() {
        return null;
    }

    @Override
    public String getSerial() {
        return null;
    }

    @Override
    public int getMemoryClass() {
        return 0;
    }

    @Override
    public String getUserAgent(boolean logGenerator) {
        return null;
    }

    @Override
    public boolean isKeyValid(String tag) {
        return false;
    }

    @Override
    public String getCarrier() {
        return null;
    }

    @Override
    public int getScreenWidth() {
        return 0;
    }

    @Override
    public boolean isTablet() {
        return false;
    }

    @Override
    public double getBatteryRatio() {
        return 0;
    }

    @Override
    public int getScreenHeight() {
        return 0;
    }

    @Override
    public int getDensity() {
        return 0;
    }

    @Override
    public void flushReports() {
        InfocReporter.flush();
    }

}
