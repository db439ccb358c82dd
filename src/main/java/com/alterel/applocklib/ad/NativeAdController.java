/*
 * Decides whether to fetch native ads for the lock screen, which of two ad managers to use, and
 * how to hand the ads out. The singleton, built through NativeAdControllerFactory, creates both
 * managers, each bound to a placement id derived from the install channel. It attaches a listener
 * to each manager and may preload from one of them. shouldUsePrimaryAd picks the manager for every
 * later preload and obtainAd call, based on whether the news feed is enabled. fetchAd passes a
 * chain of configuration and state gates before preloading, while obtainAd counts displays and
 * wraps the chosen manager's ad.
 */
package com.alterel.applocklib.ad;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.bridge.PackageInfoBridge;
import com.alterel.applocklib.report.AdEventReport;
import com.alterel.applocklib.report.NewsfeedAdReport;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsFeedConfig;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.NetworkUtils;
import com.alterel.applocklib.utils.SingletonHolder;
import com.alterel.cloudconfig.CloudConfig;
import com.cmcm.adsdk.NativeAdManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.lang.reflect.Field;

public class NativeAdController {

    /**
     * Set through setAdCallback; SecondaryAdListener calls it and does nothing while it is null.
     */
    AdReadyCallback adCallback = null;
    NativeAdManager primaryAdManager = null;
    private NativeAdManager secondaryAdManager = null;

    /**
     * The last ad from obtainAd that passed isValid; PrimaryAdListener reads it to report its card
     * as dismissed.
     */
    CmNativeAdWrapper currentAd = null;

    /**
     * Options without custom decoding, used by PrimaryAdListener to preload cover images; built
     * once in the static block.
     */
    public static DisplayImageOptions displayOptions = null;
    /**
     * Same as displayOptions, plus the decoding options prepared by enableNativeAlloc and a 50 ms
     * fade-in when an image is shown.
     */
    public static DisplayImageOptions imageOptions = null;

    /**
     * Looks up inNativeAlloc by name at run time through reflection. If the field is missing or
     * cannot be set, the exception is swallowed and the options stay unchanged.
     */
    public static void enableNativeAlloc(BitmapFactory.Options bitmapOptions) {
        try {
            Field field = BitmapFactory.Options.class.getField("inNativeAlloc");
            field.setBoolean(bitmapOptions, true);
        } catch (Exception e) {

        }
    }

    private static SingletonHolder<NativeAdController> instanceHolder = null;
    static {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        enableNativeAlloc(bitmapOptions);
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading((Drawable) null)
                .considerExifParams(true)
                .resetViewBeforeLoading(false)
                .cacheOnDisk(true).build();

        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading((Drawable) null)
                .considerExifParams(true)
                .decodingOptions(bitmapOptions)
                .resetViewBeforeLoading(false)
                .cacheOnDisk(true)
                .displayer(new FadeInBitmapDisplayer(50))
                .build();

        instanceHolder = new NativeAdControllerFactory();
    }

    public static NativeAdController getInstance() {
        return instanceHolder.get();
    }

    /**
     * Field initializers run in source order before this body, so the listeners declared at the
     * end of the class are already set when they are attached here. The initial preload runs only
     * if app lock is enabled and ads are allowed. It uses only the manager that shouldUsePrimaryAd
     * selects.
     */
    NativeAdController() {
        if (primaryAdManager == null) {
            primaryAdManager = new NativeAdManager(AppLockLib.getContext(), getPrimaryPlacementId());
        }
        if (secondaryAdManager == null) {
            secondaryAdManager = new NativeAdManager(AppLockLib.getContext(), getSecondaryPlacementId());
        }

        primaryAdManager.setNativeAdListener(primaryListener);
        secondaryAdManager.setNativeAdListener(secondaryListener);

        if (AppLockPref.getIns().isAppLockEnabled() && AppUtils2.shouldShowAd()) {
            if (shouldUsePrimaryAd()) {
                primaryAdManager.preloadAd();
            } else {
                secondaryAdManager.preloadAd();
            }
        }
    }

    public void setAdCallback(AdReadyCallback callback) {
        this.adCallback = callback;
    }

    /**
     * Each gate returns without preloading, checked in this order: config switch and display
     * count, lock enabled, upgrade window, ad permission, then a non-empty locked-package list.
     * Only a call that passes every gate reports a fetch event and preloads.
     */
    public void fetchAd() {

        if (primaryAdManager == null || secondaryAdManager == null) {
            return;
        }

        // The news-feed ad switch defaults to off, so without a config value no ad is fetched.
        if (!CloudConfig.getBooleanValue("newfeed",
                "newsfeed_ad_switch", false)
                || AppLockPref.getIns().getADDisplayTimes() > 9999999) {
            return;
        }
        if (!AppLockPref.getIns().isAppLockEnabled()) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("NativeAdMgr", "AppLock not enabled, do not fetch");
            }
            return;
        }

        // within the configured period after an upgrade, no fetching is done.
        CloudConfig.getInstance();
        // upgradeTime stays 0 for an app whose lastUpdateTime equals firstInstallTime, and then
        // the window below stays 0 too.
        long upgradeTime = 0;
        PackageInfo info = PackageInfoBridge.getInstance().getPackageInfo(AppLockLib.getContext().getPackageName(), 0);
        if (info != null && info.lastUpdateTime != info.firstInstallTime) {
            upgradeTime = info.lastUpdateTime;
        }
        long upgradeDuring = 0;
        if (upgradeTime != 0) {
            // Converts the configured hours to milliseconds; the default 24 gives 24 * 3600 * 1000
            // = 86,400,000 ms after the last update.
            upgradeDuring = CloudConfig.getIntValue("ad_display", "ad_display_time_upgrade", 24) * 3600L * 1000;
        }
        long current = System.currentTimeMillis();
        // Example: updated at time T with the default window, a call at T plus 23 hours returns
        // here, while a call at T plus 25 hours continues. When the app was never updated the sum
        // is 0 and this never holds.
        if (current < upgradeTime + upgradeDuring) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("NativeAdMgr", "ad can not show in upgrade 24hrs");
            }
            // The not-shown report is sent only on the primary path and only while a network is
            // available.
            if (shouldUsePrimaryAd() && NetworkUtils.isNetworkAvailable(AppLockLib.getContext())) {
                new NewsfeedAdReport().setAdShow((byte) 2)
                        .setNotShowReason((byte) 3).setNotShowReason3((byte) 2)
                        .setShowType((byte) 0).send();
            }
            return;
        }

        if (!AppUtils2.shouldShowAd()) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("NativeAdMgr", "Not allowed to show ad");
            }
            return;
        }

        if (!TextUtils.isEmpty(AppLockPref.getIns().getApplockPackageList())
                && AppLockPref.getIns().isAppLockEnabled()) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("NativeAdMgr", "Fetch Ad");
            }

            // report fetch begin
            AdEventReport fetch = new AdEventReport();
            fetch.setAppName("").setAction(AdEventReport.ACTION_FETCH).setAdType(AdEventReport.AD_TYPE_NATIVE)
                    .reportIfEnabled(7);

            if (shouldUsePrimaryAd()) {
                primaryAdManager.preloadAd();
            } else {
                secondaryAdManager.preloadAd();
            }
        }
    }

    /**
     * The display count is raised and saved before any other check, so every call counts even when
     * it returns null. From a stored count of 9999999, the new count 10000000 makes this and every
     * later call return null, and fetchAd stops as well.
     */
    public CmNativeAdWrapper obtainAd() {
        int displayCount = AppLockPref.getIns().getADDisplayTimes() + 1;
        AppLockPref.getIns().setADDisplayTimes(displayCount);

        if (displayCount > 9999999) {
            return null;
        }

        if (primaryAdManager == null || secondaryAdManager == null) {
            return null;
        }

        // Reads from whichever manager shouldUsePrimaryAd selects at this moment.
        com.cmcm.a.a.a adData = null;
        if (shouldUsePrimaryAd()) {
            adData = primaryAdManager.getAd();
        } else {
            adData = secondaryAdManager.getAd();
        }

        if (adData != null) {
            CmNativeAdWrapper wrapper = new CmNativeAdWrapper(adData);
            // An ad that fails isValid yields null and leaves currentAd at the previous ad.
            if (wrapper.isValid()) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("NativeAdMgr", "Get valid ad " + wrapper.getTitle());
                }
                currentAd = wrapper;
                wrapper.incrementDisplayCount();

                return wrapper;
            }
        }

        return null;
    }

    /**
     * Maps the channel id, compared ignoring case, to a placement id; any other channel gets the
     * final default.
     */
    public static String getPlacementId(Context context) {

        String channelId = ChannelUtils.getChannelId(context);

        if ("5001".equalsIgnoreCase(channelId)) {
            return "1070";
        } else if ("5006".equalsIgnoreCase(channelId)) {
            return "1166";
        } else if ("5011".equalsIgnoreCase(channelId)) {
            return "1106";
        } else if ("5012".equalsIgnoreCase(channelId)) {
            return "1119";
        } else if ("5013".equalsIgnoreCase(channelId)) {
            return "1120";
        } else if ("5016".equalsIgnoreCase(channelId)) {
            return "1141";
        }else if ("5010".equalsIgnoreCase(channelId)) {
            return "1167";
        }else if ("5021".equalsIgnoreCase(channelId)) {
            return "1169";
        }else if ("5020".equalsIgnoreCase(channelId)) {
            return "1168";
        }
        return "1080";
    }

    /**
     * Returns a pair of ids per channel, or null for a null context. The order inside the pair
     * differs between channels, and the two getters below pick by index, not by value.
     */
    public static String[] getPlacementIds(Context context) {
        if(context == null)
            return null;

        String channelId = ChannelUtils.getChannelId(context);
        if ("5001".equalsIgnoreCase(channelId)) {
            return new String[]{"1070100", "1070101"};
        } else if ("5006".equalsIgnoreCase(channelId)) {
            return new String[]{"1166101", "1166100"};
        } else if ("5011".equalsIgnoreCase(channelId)) {
            return new String[]{"1106101", "1106100"};
        } else if ("5012".equalsIgnoreCase(channelId)) {
            return new String[]{"1119100", "1119101"};
        } else if ("5013".equalsIgnoreCase(channelId)) {
            return new String[]{"1120101", "1120100"};
        } else if ("5016".equalsIgnoreCase(channelId)) {
            return new String[]{"1141100", "1141101"};
        }else if ("5010".equalsIgnoreCase(channelId)) {
            return new String[]{"1167101", "1167100"};
        }else if ("5021".equalsIgnoreCase(channelId)) {
            return new String[]{"1169101", "1169100"};
        }else if ("5020".equalsIgnoreCase(channelId)) {
            return new String[]{"1168101", "1168100"};
        }
        return new String[]{"1080101", "1080100"};
    }

    /**
     * Takes index 1 of the pair: "1080100" for the default channel, "1070101" for channel "5001".
     */
    public String getPrimaryPlacementId() {
        String[] ids = getPlacementIds(AppLockLib.getContext());
        if (ids != null && ids.length > 1) {
            return ids[1];
        }

        return null;
    }

    /**
     * Takes index 0, the other member of the pair: "1080101" for the default channel.
     */
    public String getSecondaryPlacementId() {
        String[] ids = getPlacementIds(AppLockLib.getContext());
        if (ids != null && ids.length > 1) {
            return ids[0];
        }

        return null;
    }

    /**
     * True when the news feed is enabled, which sends preloads and obtainAd to the primary
     * manager; otherwise the secondary manager is used.
     */
    public static boolean shouldUsePrimaryAd() {
        return NewsFeedConfig.isNewsFeedEnabled();
    }

    private com.cmcm.a.a.f secondaryListener = new SecondaryAdListener(this);
    private com.cmcm.a.a.f primaryListener = new PrimaryAdListener(this);
}
