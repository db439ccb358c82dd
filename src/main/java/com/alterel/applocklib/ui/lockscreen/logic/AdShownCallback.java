/*
 * Sends an ad-ready event for the locked package when an ad signals readiness. The ad type is cm
 * or other, depending on the ad captured at construction, so a later change to the logic's
 * nativeAd does not alter it.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.ad.AdReadyCallback;
import com.alterel.applocklib.interfaces.INativeAd;
import com.alterel.applocklib.report.AdEventReport;

class AdShownCallback implements AdReadyCallback {
    final AdvertiseLogic logic;
    final INativeAd nativeAd;

    AdShownCallback(AdvertiseLogic advertiseLogic, INativeAd ad) {
        logic = advertiseLogic;
        nativeAd = ad;
    }

    @Override
    public void onAdReady() {
        new AdEventReport().setAppName(logic.packageName)
                .setAction(AdEventReport.ACTION_AD_READY)
                .setAdType(nativeAd.getAdName().equals("cm") ?
                        AdEventReport.AD_TYPE_CM : AdEventReport.AD_TYPE_OTHER)
                .reportIfEnabled(7);
    }
}
