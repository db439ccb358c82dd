/*
 * Forwards a tap on an ad view to the native ad held by the shared AdvertiseLogic, after logging
 * it under the ad debug tag.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.view.View;

import com.alterel.applocklib.bridge.DebugLogBridge;

class AdClickListener implements View.OnClickListener {
    final AdvertiseLogic logic;

    AdClickListener(AdvertiseLogic advertiseLogic) {
        logic = advertiseLogic;
    }

    @Override
    public void onClick(View view) {
        DebugLogBridge.log("Applock.ad", "Picks AD onClick");
        logic.nativeAd.onAdClicked();
    }
}
