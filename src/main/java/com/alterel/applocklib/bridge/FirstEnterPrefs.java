/*
 * Stores and reads the first-entry flag under key "intl_firs_enter_app" through the library's
 * IPref.
 */
package com.alterel.applocklib.bridge;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.interfaces.IPref;

public class FirstEnterPrefs {
    private static void putPrefBoolean(final String key, final boolean value) {
        IPref pref = AppLockLib.getIns().getIPref();
        if (null != pref) {
            pref.putBoolean(key, value);
        }
    }

    private static boolean getPrefBoolean(final String key, final boolean defValue) {
        // Without an IPref, writes are dropped and reads return the default, so isFirstEnter
        // reports true.
        IPref pref = AppLockLib.getIns().getIPref();
        if (null != pref) {
            return pref.getBoolean(key, defValue);
        }
        return defValue;
    }

    public static void setFirstEnter(boolean result) {
        putPrefBoolean("intl_firs_enter_app", result);
    }

    public static boolean isFirstEnter() {
        return getPrefBoolean("intl_firs_enter_app", true);
    }

}
