/*
 * Gathers helpers that read from the library context held by AppLockLib: the app's version name,
 * whether the current process is the main process or the ":AppLockHost" process, the first line of
 * an asset, and a native library copied out of the installed APK. The two process checks scan
 * ActivityManager's running-process list once and then cache the answer in static flags. If the
 * context is still null they leave the flag unset, so a later call scans again.
 */
package com.alterel.applocklib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Process;
import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AppUtils {
    /**
     * Set once a scan has run; after that the cached result is returned even if it was false.
     */
    private static boolean mainProcessChecked = false;
    private static boolean hostProcessChecked = false;
	private static boolean hostProcess = false;

    /**
     * Returns "" when package info is missing, its versionName is null, or the lookup throws
     * NameNotFoundException, so a version string is never null.
     */
    public static String getVersionName() {
        Context context = AppLockLib.getContext().getApplicationContext();
        PackageManager pm = context.getPackageManager();
        String vn = "";
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);

            if(pi != null && pi.versionName != null) {
                vn = pi.versionName;
            } else {
                vn = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            vn = "";
        }
        return vn;
    }

    private static boolean mainProcess = false;

    /**
     * Synchronized so that concurrent first calls do not interleave the scan. The main process is
     * the entry whose pid equals Process.myPid() and whose process name equals the package name.
     */
    public static synchronized boolean isMainProcess() {
        if (!mainProcessChecked && AppLockLib.getContext() != null) {
            String packName = AppLockLib.getContext().getPackageName();
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) AppLockLib.getContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> pidList = am
                    .getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo app : pidList) {
                if (null == app) {
                    continue;
                }
                if (app.pid == pid && packName.equals(app.processName)) {
                    mainProcess = true;
                    break;
                }
            }
            mainProcessChecked = true;
        }
        return mainProcess;
    }

    /**
     * Unlike isMainProcess, this method is not synchronized and its loop does not stop at the
     * first match; a match needs the current pid and the name "<package>:AppLockHost".
     */
    public static boolean isHostProcess() {
        if (!hostProcessChecked && AppLockLib.getContext() != null) {
            String processName = AppLockLib.getContext().getPackageName() + ":AppLockHost";
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) AppLockLib.getContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> pidList = am
                    .getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo app : pidList) {
                if (null == app) {
                    continue;
                }
                if (app.pid == pid && processName.equals(app.processName)) {
                	hostProcess = true;
                }
            }
            hostProcessChecked = true;
        }
        return hostProcess;
    }

    /**
     * Returns null when there is no context, when getAssets throws, or when the asset is empty.
     * Returns "" when the asset cannot be opened or reading fails, and otherwise returns the
     * trimmed first line.
     */
    public static String readAssetLine(String assetName) {
        String line = null;
        Context context = AppLockLib.getContext();
        if(context != null) {
            AssetManager asm;
            try {
                asm = context.getAssets();
                // Switching from null to "" here is what lets open and read failures below be told
                // apart from the missing-context case.
                line = "";
            } catch (NullPointerException e) {
                e.printStackTrace();
                return line;
            }
            try {
                InputStream input = asm.open(assetName);
                if (input != null) {
                    try {
                        // prepare the file for reading
                        InputStreamReader inputreader = new InputStreamReader(input);
                        BufferedReader buffreader = new BufferedReader(inputreader, 32);
                        line = buffreader.readLine();
                        if(line != null) {
                            line = line.trim();
                        }
                    } finally {
                        input.close();
                    }
                }
            } catch (IOException e) {
            }
        }
        return line;
    }

    /**
     * Ensures a trailing separator: "/data/x" becomes "/data/x/", "/data/x/" is returned
     * unchanged, and a null or empty path gives just the separator.
     */
    public static String appendFileSeparator(String path) {
        if (TextUtils.isEmpty(path)) {
            return File.separator;
        } else if (path.charAt(path.length() - 1) != File.separatorChar) {
            return path + File.separatorChar;
        } else {
            return path;
        }
    }

    /**
     * Copies "lib/armeabi/<soName>" from the APK at getPackageResourcePath into
     * <dataDir>/files/lib/<soName>, creating the directory when needed. The nested finally blocks
     * close the input, the output and the zip in reverse order of opening.
     */
    public static void extractNativeLib(String soName) throws IOException {
        final ZipFile f = new ZipFile(new File(AppLockLib.getContext().getPackageResourcePath()));
        try {
            final String dstDir = appendFileSeparator(AppLockLib.getContext().getApplicationInfo().dataDir) + "files/lib/";
            final File dir = new File(dstDir);
            dir.mkdirs();
            final File destFile = new File(dstDir + soName);
            // Any old copy is removed before the entry is looked up, so a missing entry leaves no
            // file behind and throws FileNotFoundException.
            if (destFile.exists()) {
                destFile.delete();
            }

            final byte[] buff = new byte[4096];
            final ZipEntry entry = f.getEntry("lib/armeabi/" + soName);
            if (entry == null) {
                throw new FileNotFoundException("lib/armeabi/" + soName);
            }
            final OutputStream out = new FileOutputStream(destFile);
            try {
                final InputStream in = f.getInputStream(entry);
                try {
                    int len;
                    while ((len = in.read(buff)) > 0) {
                        out.write(buff, 0, len);
                    }
                } finally {
                    in.close();
                }
            } finally {
                out.close();
            }
        } finally {
            f.close();
        }
    }
}
