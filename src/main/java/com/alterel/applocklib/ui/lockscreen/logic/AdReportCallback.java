/*
 * Sends an ad-ready event for the locked package when an ad signals readiness. The ad type is cm
 * or other, depending on the name of the logic's native ad when the callback fires.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.ad.AdReadyCallback;
import com.alterel.applocklib.report.AdEventReport;

class AdReportCallback implements AdReadyCallback {
    final AdvertiseLogic logic;

    AdReportCallback(AdvertiseLogic advertiseLogic) {
        logic = advertiseLogic;
    }

    @Override
    public void onAdReady() {
        new AdEventReport().setAppName(logic.packageName)
                .setAction(AdEventReport.ACTION_AD_READY)
                .setAdType(logic.nativeAd.getAdName().equals("cm") ?
                        AdEventReport.AD_TYPE_CM : AdEventReport.AD_TYPE_OTHER)
                .reportIfEnabled(7);
    }
}
