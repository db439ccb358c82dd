/*
 * Builds the oemapplock_ad analytics row, stamped at construction with a fixed number, a version
 * and the current network code. Setting ACTION_AD_DEBUT_DELAY switches send to sampling by device
 * id. Other actions send whenever ReportBase allows.
 */
package com.alterel.applocklib.report;

import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.NetworkUtils;

public class AdEventReport extends ReportBase {
    private boolean suffixCheck = false;
    public static byte ACTION_FETCH = 1;
    public static byte ACTION_AD_READY = 2;
    public static byte ACTION_SHOW = 3;
    public static byte ACTION_NO_FILL = 4;
    public static byte ACTION_AD_DEBUT_DELAY = 5;
    public static byte AD_TYPE_NATIVE = 0;
    public static byte AD_TYPE_CM = 1;
    public static byte AD_TYPE_OTHER = 2;

    public AdEventReport() {
        super("oemapplock_ad");
        this.set("number", (byte)103);
        this.set("ver", (short)121);
        this.set("network", (byte)this.getNetworkType());
    }

    //获取网络类型
    private int getNetworkType() {
        int type = NetworkUtils.getNetworkType(AppLockLib.getContext());
        return type == 1?1:(type == 2?3:(type == 3?2:4));
    }

    public AdEventReport setAction(byte action) {
        this.set("action", action);
        // The flag is only ever set, so calling setAction again with another action keeps sampling
        // on.
        if(action == ACTION_AD_DEBUT_DELAY) {
            this.suffixCheck = true;
        }

        return this;
    }

    public AdEventReport setAdType(byte adType) {
        this.set("adtype", adType);
        return this;
    }

    public AdEventReport setAppName(String appName) {
        // A null or empty name is sent as "0".
        if(TextUtils.isEmpty(appName)) {
            appName = "0";
        }

        this.set("appname", appName);
        return this;
    }

    @Override
    public void send() {
        if(this.suffixCheck) {
            if(this.checkSuffix('6')) {
                super.send();
            }
        } else {
            super.send();
        }
    }
}
