/*
 * Resolves an OEM channel id string and derives per-channel UI text and feature switches from it.
 * getChannelId and getChannel2Id each read their own key in the "LocalPref" preferences. Both
 * treat "0" or empty as unset, and in that case seed the key from the first line of the "cn"
 * asset. The setters write only while their key is still unset after that seeding. The channel
 * predicates and both name lookups go through getChannelId, so any of them can trigger the first
 * asset read and preference write.
 */
package com.alterel.applocklib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class ChannelUtils {
    private static final String APPLOCK_OEM_CHANNEL_ID = "applock_oem_channel_id";
    private static final String APPLOCK_OEM_CHANNEL_ID2 = "applock_oem_channel2_id";
    /**
     * Name of the asset file whose first line, read by AppUtils.readAssetLine, seeds both
     * preference keys.
     */
    private static final String CHANNEL_FILE = "cn";
    private static final String CHANNEL_WIKO = "5010";
    private static final String CHANNEL_QMOBILE = "5006";
    private static final String CHANNEL_HUAQIN = "5012";
    private static final String CHANNEL_SAMSUNG = "5016";
    // the ids getTitleName has an own title for
    private static final List<String> PRESET_CHANNELS = Arrays.asList("5001", CHANNEL_QMOBILE, CHANNEL_WIKO, "5011", CHANNEL_HUAQIN, "5013", CHANNEL_SAMSUNG);

    /**
     * 各渠道标题名称的资源名
     **/
    private static final String AL_TITLENAME_HTC = "al_title_name_htc";
    private static final String AL_TITLENAME_QMOBILE = "al_title_name_qmobile";
    private static final String AL_TITLENAME_WIKO = "al_title_name_wiko";
    private static final String AL_TITLENAME_GIONEE = "al_title_name_gionee";
    private static final String AL_TITLENAME_HUAQIN = "al_title_name_huaqin";
    private static final String AL_TITLENAME_EVERCROSS = "al_title_name_evercross";
    private static final String AL_TITLENAME_SAMSUNG = "al_title_name_samsung";
    //默认标题名称
    private static final String AL_TITLENAME_DEFAULT = "al_title_name_default";


    /**
     * App名称的资源名
     **/
    private static final String AL_APP_NAME = "al_app_name";
    /**
     * Used instead of AL_APP_NAME only when the resolved id is CHANNEL_HUAQIN.
     */
    private static final String AL_APP_NAME_NOCM = "al_app_name_nocm";

    /**
     * A stored "0" (also the default for a missing key) or an empty value means unset. The asset
     * line is then read and stored, so later calls skip the asset. For example, a missing key
     * reads as "0", the asset gives "5010", that value is saved and returned, and the next call
     * reads "5010" straight from preferences.
     */
    public static String getChannelId(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("LocalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String channelid = prefs.getString(APPLOCK_OEM_CHANNEL_ID, "0");

        if (channelid.equalsIgnoreCase("0") || TextUtils.isEmpty(channelid)) {
            channelid = AppUtils.readAssetLine(CHANNEL_FILE);
            // apply, available from API 9, writes asynchronously; commit is the synchronous
            // fallback on older levels.
            if (Build.VERSION.SDK_INT > 8) {
                editor.putString(APPLOCK_OEM_CHANNEL_ID, channelid).apply();
            } else {
                editor.putString(APPLOCK_OEM_CHANNEL_ID, channelid).commit();
            }
        }
        return channelid;
    }

    /**
     * getChannelId has already stored the asset line by this point. The caller's id is therefore
     * written only when that line is itself "0" or empty, and an id that has been resolved is
     * never replaced.
     */
    public static void setChannelId(String channelId, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LocalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String channelid = getChannelId(context);
        if (channelid.equalsIgnoreCase("0") || TextUtils.isEmpty(channelid)) {
            if (Build.VERSION.SDK_INT > 8) {
                editor.putString(APPLOCK_OEM_CHANNEL_ID, channelId).apply();
            } else {
                editor.putString(APPLOCK_OEM_CHANNEL_ID, channelId).commit();
            }
        }
    }

    /**
     * Same resolution as getChannelId but under its own key, seeded from the same asset, so both
     * ids start from the same asset line.
     */
    public static String getChannel2Id(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("LocalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String channelid = prefs.getString(APPLOCK_OEM_CHANNEL_ID2, "0");

        if (channelid.equalsIgnoreCase("0") || TextUtils.isEmpty(channelid)) {
            channelid = AppUtils.readAssetLine(CHANNEL_FILE);
            if (Build.VERSION.SDK_INT > 8) {
                editor.putString(APPLOCK_OEM_CHANNEL_ID2, channelid).apply();
            } else {
                editor.putString(APPLOCK_OEM_CHANNEL_ID2, channelid).commit();
            }
        }
        return channelid;
    }

    /**
     * Writes the second id only while the value returned by getChannel2Id is still "0" or empty.
     */
    public static void setChannel2Id(String channelId, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("LocalPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String channelid = getChannel2Id(context);
        if (channelid.equalsIgnoreCase("0") || TextUtils.isEmpty(channelid)) {
            if (Build.VERSION.SDK_INT > 8) {
                editor.putString(APPLOCK_OEM_CHANNEL_ID2, channelId).apply();
            } else {
                editor.putString(APPLOCK_OEM_CHANNEL_ID2, channelId).commit();
            }
        }
    }

    /**
     * 获取当前渠道对应的标题名称
     */
    public static String getTitleName(Context context) {
        if (null == context) return null;
        String titleName;

        // Compared case-insensitively; "0", empty and any id outside the seven listed below fall
        // through to the default title resource.
        String channel = getChannelId(context);
        if ("5001".equalsIgnoreCase(channel)) {
            titleName = ResourceUtils.getResourceString(context, AL_TITLENAME_HTC);
        } else if ("5006".equalsIgnoreCase(channel)) {
            titleName = ResourceUtils.getResourceString(context, AL_TITLENAME_QMOBILE);
        } else if ("5010".equalsIgnoreCase(channel)) {
            titleName = ResourceUtils.getResourceString(context, AL_TITLENAME_WIKO);
        } else if ("5011".equalsIgnoreCase(channel)) {
            titleName = ResourceUtils.getResourceString(context, AL_TITLENAME_GIONEE);
        } else if ("5012".equalsIgnoreCase(channel)) {
            titleName = ResourceUtils.getResourceString(context, AL_TITLENAME_HUAQIN);
        } else if ("5013".equalsIgnoreCase(channel)) {
            titleName = ResourceUtils.getResourceString(context, AL_TITLENAME_EVERCROSS);
        } else if ("5016".equalsIgnoreCase(channel)) {
            titleName = ResourceUtils.getResourceString(context, AL_TITLENAME_SAMSUNG);
        } else {
            titleName = ResourceUtils.getResourceString(context, AL_TITLENAME_DEFAULT);
        }

        return titleName;
    }

    /**
     * 获取App名称
     */
    public static String getAppName(Context context) {
        if (null == context) return null;
        String appName;
        // Only the CHANNEL_HUAQIN id switches to the _nocm name; a null context returns null
        // before any preference read.
        if (ChannelUtils.isHuaqinChannel(context)) {
            appName = ResourceUtils.getResourceString(context, AL_APP_NAME_NOCM);
        } else {
            appName = ResourceUtils.getResourceString(context, AL_APP_NAME);
        }
        return appName;
    }

    public static boolean isWikoChannel(Context context) {
        if (context != null) {
            // Exact match on the resolved id; a null context gives false without reading
            // preferences, as in the other channel checks.
            return CHANNEL_WIKO.equals(getChannelId(context));
        }
        return false;
    }

    public static boolean isQmobileChannel(Context context) {
        if (context != null) {
            return CHANNEL_QMOBILE.equals(getChannelId(context));
        }
        return false;
    }

    public static boolean isHuaqinChannel(Context context) {
        if (context != null) {
            return CHANNEL_HUAQIN.equals(getChannelId(context));
        }
        return false;
    }

    public static boolean isSamsungChannel(Context context) {
        if (context != null) {
            return CHANNEL_SAMSUNG.equals(getChannelId(context));
        }
        return false;
    }

    public static boolean isWikoDevice(Context context) {
        return isWikoChannel(context);
    }

    public static boolean hasEncryptManager(Context context) {
        if (context != null) {
            try {
                // Flags 0 asks for no extra info; any exception, such as the package not being
                // installed, falls through to false.
                context.getPackageManager().getApplicationInfo("com.bellefen.encryptmanager", 0);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    public static boolean isEncryptManagerChannel(Context context) {
        try {
            // Needs both the CHANNEL_QMOBILE id and the package installed; a null context makes
            // getChannelId throw, which is caught and gives false.
            if (CHANNEL_QMOBILE.equals(getChannelId(context))) {
                return hasEncryptManager(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True for the OEM ids getTitleName has a title for. An unset channel and any other id give
     * false, here and in the rules below.
     */
    public static boolean isPresetChannel(Context context) {
        if (context != null) {
            return PRESET_CHANNELS.contains(getChannelId(context));
        }
        return false;
    }

    // the one channel getAppName names differently
    public static boolean isPartnerChannel(Context context) {
        return isHuaqinChannel(context);
    }

    // the runtime stub only grants the usage permission (RuntimeStubs); without it the app asks
    // the user, so no channel needs it to find the app in front
    public static boolean isStubRequired(Context context) {
        return false;
    }

    /**
     * True only for the CHANNEL_SAMSUNG id.
     */
    public static boolean isFastPollDevice(Context context) {
        return isSamsungChannel(context);
    }

    public static boolean supportsUidDetection(Context context) {
        // Accepts the same seven ids as the title table in getTitleName.
        return isPresetChannel(context);
    }

    public static boolean shouldStartOAuthDirectly(Context context) {
        // Same rule as isEncryptManagerChannel, which GoogleAccountUtil also uses to report that
        // there is no account.
        return isEncryptManagerChannel(context);
    }

    /**
     * Both long-wait checks reduce to isWikoChannel; isLongWaitPartner reaches it through
     * isWikoDevice.
     */
    public static boolean isLongWaitChannel(Context context) {
        return isWikoChannel(context);
    }

    public static boolean isLongWaitPartner(Context context) {
        return isWikoDevice(context);
    }
}
