/*
 * Every connection check goes through getActiveNetworkInfo, which asks ConnectivityManager for the
 * active network; the no-argument forms use the library context from AppLockLib.
 * isNetworkAvailable reports whether that network is connected, getNetworkType sorts it into a
 * coded class, and isNetworkAllowed checks Data Saver rather than connection.
 */
package com.alterel.applocklib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.alterel.applocklib.base.AppLockLib;

/**
 * Connectivity checks on ConnectivityManager. getNetworkType codes: 0 no connection, 1 Wi-Fi,
 * 2 mobile 2G, 3 mobile 3G, 4 anything else connected (4G and later, ethernet, ...).
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(AppLockLib.getContext());
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * Example: a connected mobile network with subtype HSPA passes the null, Wi-Fi and non-mobile
     * checks and lands in the 3G group, giving 3; subtype LTE falls to the default branch, giving
     * 4.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that exists but is still connecting counts as none, just like null.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Any type that is neither Wi-Fi nor mobile skips the subtype switch and gives 4.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 4;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 3;
            default:
                return 4;
        }
    }

    /**
     * Whether this app may use the active network in the background: false only on a metered
     * network while Data Saver restricts this app's background data.
     */
    public static boolean isNetworkAllowed() {
        ConnectivityManager cm = (ConnectivityManager) AppLockLib.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Short-circuit order matters: before Android N neither the metered check nor
        // getRestrictBackgroundStatus is called, since the restrict status does not exist on those
        // releases.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !cm.isActiveNetworkMetered()
                || cm.getRestrictBackgroundStatus() != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // Returns null when no network is active; the callers treat that as no connection.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
