/*
 * Static helpers that route activity launches through an optional ICommons. They also derive a
 * value from 0 to 15 from the last hex character of the Android ID, used for percentage checks and
 * modulo bucketing. The Android ID is read through AppLockLib's context.
 */
package com.alterel.applocklib.bridge;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.interfaces.ICommons;
import com.alterel.applocklib.utils.GoogleAccountUtil;

public class CommonsBridge {

    protected static ICommons commons;

    /**
     * Last hex digit of the Android ID, cached by isWithinRatio. The value -1 means not yet read,
     * and it stays -1 after a failed read, so later calls retry.
     */
    private static int cachedDigit = -1;


    public static void setCommons(ICommons c) {
        commons = c;
    }

    /**
     * With an ICommons set, its result decides the launch. Otherwise the context launches
     * directly, and any Throwable yields false.
     */
    public static boolean startActivity(Context context, Intent intent) {
        boolean launched = false;
        if (commons != null) {
            launched = commons.startActivity(context, intent);
        } else {
            try {
                context.startActivity(intent);
                launched = true;
            } catch (Throwable t) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("Commmons", "Launch activity fail");
                }
            }
        }

        return launched;
    }

    public static String getAndroidId(Context context) {
        String uuid = "";
        try {
            // Any exception leaves the empty string.
            uuid = Settings.System.getString(AppLockLib.getContext().getContentResolver(), "android_id");
        } catch (Exception e) {
        }
        return uuid;
    }

    public static int getUuidDigit(Context context) {
        int digit = 0;
        String uuid = getAndroidId(context);
        DebugLogBridge.log("UUID", "uuid = " + uuid);
        // Requires at least two characters. The last character is parsed as hex, so "...a" gives
        // 10, and a non-hex character leaves 0.
        if ((null != uuid) && (uuid.length() > 1)) {
            char d = uuid.charAt(uuid.length() - 1);
            try {
                digit = Integer.parseInt(String.valueOf(d), 16);
            } catch (Exception e) {
            }
        }

        return digit;

    }

    public static String getSimOperatorCode() {
        String code = null;
        Context context = AppLockLib.getContext();
        if (context == null) {
            return null;
        }

        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String ipcode = telMgr.getSimOperator();
        // Keeps the first three characters of the SIM operator code, or returns null when the code
        // is shorter or absent.
        if ((ipcode != null) && (ipcode.length() >= 3)) {
            code = ipcode.substring(0, 3);
        }

        return code;
    }

    public static boolean isWithinRatio(int portion) {
        if (portion <= 0) {
            return false;
        }

        // A non-hex last character or an empty ID leaves the cache at -1. The method then returns
        // false and tries again on the next call.
        if (cachedDigit == -1) {
            try {
                String uuid = getAndroidId(AppLockLib.getContext());
                if ((uuid != null) && (uuid.length() > 0)) {
                    cachedDigit = Integer.parseInt(uuid.charAt(uuid.length() - 1) + "", 16);
                }
            } catch (Exception e) {
            }
        }

        if (cachedDigit < 0) {
            return false;
        }

        float f = 100.0F;

        // Scales the percentage onto 0 to 15 and truncates. Portion 50 gives 7.5, then 7, so
        // digits 0 to 7 pass, which is 8 of 16 values. Portion 100 passes all 16.
        return cachedDigit <= (int) (portion / f * 15.0F);
    }

    public static View inflateLayout(Context context, int resId) {
        View layout = null;
        // Inflates with no parent, so the root view's layout params from XML are not applied.
        if (context != null) {
            layout = LayoutInflater.from(context).inflate(resId, null);
        }
        return layout;
    }

    /**
     * Returns the Google account of this device, or null if none is found.
     */
    public static Account getGoogleAccount() {
        Account ga = null;
        String googleAccountName = GoogleAccountUtil.getGoogleAccountName(AppLockLib.getContext());
        if (googleAccountName == null) {
            DebugLogBridge.log(CommonsBridge.class.getSimpleName(), "can not find the account");
        } else {
            ga = new Account(googleAccountName, "com.google");
        }

        return ga;
    }

    public static int getUuidDigitMod(int mod) {
        // A zero divisor returns 0 instead of throwing. Otherwise the result is the last hex digit
        // modulo mod: 'b' is 11, and 11 % 4 is 3. Unlike isWithinRatio, the digit is read fresh on
        // each call.
        if (mod == 0) {
            return 0;
        }

        int digit = 0;
        try {
            String uuid = getAndroidId(AppLockLib.getContext());
            if ((uuid != null) && (uuid.length() > 0)) {
                digit = Integer.parseInt(uuid.charAt(uuid.length() - 1) + "", 16);
            }
        } catch (Exception e) {
        }

        return digit % mod;
    }
}
