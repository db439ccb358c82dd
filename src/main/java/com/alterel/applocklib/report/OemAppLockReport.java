/*
 * Builds a report record named "oemapplock_public" from device and app details: the constructor
 * fills each key with current values, and reset puts them back to zero placeholders.
 */
package com.alterel.applocklib.report;

import android.content.Context;
import android.os.Build;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.ChannelUtils;
import com.cm.kinfoc.tracer.DeviceInfo;

public class OemAppLockReport extends DeviceInfo {

    public OemAppLockReport(Context context) {
        // mnc, root2 and mac2 get fixed zero values, not device readings; channel_key2 keeps the
        // raw channel string next to the parsed int in channel_key.
        super("oemapplock_public");
        set("uuid", getAndroidIdSafe(context));
        set("version", getVersionCode(context, context.getPackageName()));
        set("channel_key", getChannelKey());
        set("mcc", getOperatorCode(context));
        set("mnc", 0);
        set("osver", Build.VERSION.RELEASE);
        set("lang", getLocale());
        set("root2", 0);
        set("mac2", "0");
        set("brand2", Build.BRAND);
        set("model2", Build.MODEL);
        set("serial2", getSerialNumber());
        set("channel_key2", ChannelUtils.getChannelId(AppLockLib.getContext()));
    }

    /**
     * channel_key is recomputed rather than zeroed, so it keeps its real value after a reset.
     */
    @Override
    public void reset() {
        set("uuid", "0");
        set("version", 0);
        set("channel_key", getChannelKey());
        set("mcc", 0);
        set("mnc", 0);
        set("osver", "0");
        set("lang", "0");
        set("root2", 0);
        set("mac2", "0");
        set("brand2", "0");
        set("model2", "0");
        set("serial2", "0");
        set("channel_key2", "0");
    }

    /**
     * 渠道号转为整数，解析失败时为0
     */
    public int getChannelKey() {
        int channelKeyInt = 0;
        try {
            // Integer.valueOf throws NumberFormatException on null or non-numeric text; e.g.
            // "1001" yields 1001 while "abc" leaves 0.
            channelKeyInt = Integer.valueOf(ChannelUtils.getChannelId(AppLockLib.getContext()));
        } catch (Exception ex) {
        }
        return channelKeyInt;
    }

}
