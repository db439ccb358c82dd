/*
 * Abstract base for a device-description report, held as a process-wide instance that Tracer.init
 * installs. getInstance throws NullPointerException if none is set. The static helpers read the
 * operator country code, the serial, a package's version code, the Android ID and a
 * country_language locale string, returning fallback values instead of failing.
 */
package com.cm.kinfoc.tracer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cm.kinfoc.InfocBase;

import java.util.Locale;

public abstract class DeviceInfo extends InfocBase {

    private static DeviceInfo instance = null;

    public static void setInstance(DeviceInfo info) {
        instance = info;
    }

    public static DeviceInfo getInstance() {
        if (null == instance) {
            throw new NullPointerException("call setInstance() first");
        }
        return instance;
    }

    public DeviceInfo(String name) {
        super(name);
    }

    protected static int getOperatorCode(Context context) {
        // The network operator string starts with the three-digit mobile country code. For
        // example, "46001" yields 460, and a string of three characters or fewer yields 0.
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService("phone");
        String imsi = telMgr.getNetworkOperator();
        if (!TextUtils.isEmpty(imsi) && imsi.length() > 3) {
            return Integer.parseInt(imsi.substring(0, 3));
        } else {
            return 0;
        }
    }

    protected static String getSerialNumber() {
        // Build.SERIAL exists from API level 9, so older devices get "0".
        if (Build.VERSION.SDK_INT >= 9) {
            return Build.SERIAL;
        } else {
            return "0";
        }
    }

    protected static int getVersionCode(Context context, String packageName) {
        // Stays -1 for a null context, a null or empty package name, or a failed lookup such as a
        // package that is not installed.
        int verCode = -1;
        if (null != context && null != packageName && packageName.length() > 0) {
            final PackageManager pm = context.getPackageManager();
            try {
                verCode = pm.getPackageInfo(packageName, 0).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return verCode;
    }

    protected static String getAndroidIdSafe(Context context) {
        String str = "0";
        try {
            // An exception leaves the "0" default in place, but a missing setting makes getString
            // return null instead.
            str = Settings.System.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
        }
        return str;
    }

    protected static String getLocale() {
        // Country comes first, then language: a US English default locale gives "US_en".
        return String.format("%s_%s", Locale.getDefault().getCountry(), Locale.getDefault().getLanguage());
    }

}
