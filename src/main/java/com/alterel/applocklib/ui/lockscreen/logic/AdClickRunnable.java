/*
 * Reports an ad click through AdvertiseLogic when run, passing the type code of the logic's
 * current native ad, the locked package name and the fromUser flag.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.bridge.DebugLogBridge;

class AdClickRunnable implements Runnable {
    final AdvertiseLogic logic;
    final boolean fromUser;

    AdClickRunnable(AdvertiseLogic advertiseLogic, boolean fromUser) {
        logic = advertiseLogic;
        this.fromUser = fromUser;
    }

    @Override
    public void run() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("Applock.ad", "click ad");
        }
        logic.reportAdClicked(logic.getAdTypeCode(logic.nativeAd), logic.packageName, fromUser);
    }
}
