/*
 * Collects browser package names, content URIs for browser bookmarks, history and searches, and
 * Chrome activity class names. It also offers helpers that store a Chrome stability value through
 * AppLockPref and check whether Chrome is installed.
 */
package com.alterel.applocklib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alterel.applocklib.bridge.AppLockPref;

import java.util.ArrayList;
import java.util.List;

public class BrowserUtil {
	public static final String[] BROWSER_PACKAGES = new String[] {
		"com.android.chrome",
		"com.android.browser",
		"com.sec.android.app.sbrowser",
		"com.google.android.browser",
		"com.htc.sense.browser",
		"com.asus.browser"
	};
	
	private static List<String> trackedPackages = new ArrayList<String>();
	private static String defaultBrowser = "com.android.browser";
	
	/**
	 * All URIs are parsed once at class load. The public ones are exposed as fields, and the
	 * private Chrome history URI through getChromeHistoryUri.
	 */
	private static final Uri chromeBookmarksUri = Uri.parse("content://com.android.chrome.browser/bookmarks");
	private static final Uri chromeHistoryUri = Uri.parse("content://com.android.chrome.browser/history");

	private static final Uri stockBookmarksUri = Uri.parse("content://browser/bookmarks");

	public static final Uri miuiHistoryUri = Uri.parse("content://com.miui.browser/history");
	public static final Uri samsungHistoryUri = Uri.parse("content://com.sec.android.app.sbrowser.browser/history");
	public static final Uri htcHistoryUri = Uri.parse("content://com.htc.sense.browser/history");
	public static final Uri asusHistoryUri = Uri.parse("content://com.asus.browser/history");
	private static Uri defaultBookmarksUri = stockBookmarksUri;
	
	private static final Uri samsungSearchesUri = Uri.parse("content://com.sec.android.app.sbrowser.browser/searches");

	private static Uri stockSearchesUri = Uri.parse("content://browser/searches");
	
	private static String defaultStatus = "0";
	
	/**
	 * Two fully qualified class names for Chrome's Main activity under different package prefixes;
	 * both are mutable statics.
	 */
	public static String chromeMainActivity = "com.android.chrome.Main";
	public static String chromeMainActivityNew = "com.google.android.apps.chrome.Main";
	
	public static Uri getChromeHistoryUri() {
		return chromeHistoryUri;
	}

	
	private static boolean ready = false;

    /**
     * save chrome status
     */
    public static void saveChromeStability(int stability) {
        // The current wall-clock time is stored under chrome_stability_timestamp next to the
        // value, so the timestamp records when the value was last saved.
        AppLockPref.getIns().putLong("chrome_stability_timestamp", System.currentTimeMillis());
        AppLockPref.getIns().setChromeStability(stability);
    }

    public static int getChromeStability() {
        // Passes 0 as the default for when no value has been stored.
        return AppLockPref.getIns().getChromeStability(0);
    }

    /**
     * is chrome installed
     */
    public static boolean isChromeInstalled(Context context) {
        boolean result = false;
        PackageManager pm = context.getPackageManager();
        // A NameNotFoundException means the package is absent and leaves the result false; a
        // non-null PackageInfo counts as installed.
        try {
            PackageInfo info = pm.getPackageInfo("com.android.chrome", 256);
            if (info != null) {
                result = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return result;
    }
}
