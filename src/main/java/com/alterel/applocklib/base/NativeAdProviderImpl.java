/*
 * Supplies lock-screen native ads to AppLockLib. getAd records the first launch time, then either
 * returns null at once, reports a not-shown event when there is no network, or starts a background
 * fetch and returns whatever ad NativeAdController already holds. A null result is reported only
 * when AppUtils2.shouldShowAd allows it.
 */
package com.alterel.applocklib.base;

import com.alterel.applocklib.ad.CmNativeAdWrapper;
import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.interfaces.INativeAd;
import com.alterel.applocklib.interfaces.INativeAdProvider;
import com.alterel.applocklib.report.NewsfeedAdReport;
import com.alterel.applocklib.ui.lockscreen.logic.AdvertiseLogic;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.NetworkUtils;

class NativeAdProviderImpl implements INativeAdProvider {
    final AppLockLib lib;

    NativeAdProviderImpl(AppLockLib lib) {
        this.lib = lib;
    }

    public INativeAd getAd() {
        // The first launch time is written only while the stored value is 0, so later calls keep
        // the earliest value.
        if (AppLockPref.getIns().getFirstLaunchTime() == 0L) {
            AppLockPref.getIns().setFirstLaunchTime(System.currentTimeMillis());
        }
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib", "Fetch and get ad");
        }
        CmNativeAdWrapper ad = null;
        // When both checks hold, null is returned before any network check, fetch or report.
        if (AdvertiseLogic.shouldShowAd() && NativeAdController.shouldUsePrimaryAd()) {
            return null;
        }
        if (! NetworkUtils.isNetworkAvailable(lib.getAppContext())) {  //无网络
            // Sends a not-shown report with reason code 1, and no fetch is started.
            new NewsfeedAdReport().setAdShow((byte) 2).setNotShowReason((byte) 1).setNotShowReason3((byte) 0).setShowType((byte) 0).send();
        } else {  //有网络，请求广告
            // obtainAd runs without waiting for the fetch thread, so it returns what the
            // controller holds at this moment.
            new Thread(new NativeAdLoader(this)).start();
            ad = NativeAdController.getInstance().obtainAd();
            if (ad == null) {
                if (AppUtils2.shouldShowAd()) {
                    // A missing ad is reported with reason code 4.
                    new NewsfeedAdReport().setAdShow((byte) 2).setNotShowReason((byte) 4).setNotShowReason3((byte) 0).setShowType((byte) 0).send();
                }
            } else {
                return ad;
            }
        }
        // Reached with a null ad when there is no network or when obtainAd returned nothing.
        return ad;
    }
}
