/*
 * Fetches an ad from the library's provider into AdvertiseLogic.nativeAd, then posts the callback
 * to the UI handler so it runs on that handler's thread.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.interfaces.INativeAdProvider;

class NativeAdLoader implements Runnable {
    final AdvertiseLogic logic;
    final NativeAdCallback callback;

    NativeAdLoader(AdvertiseLogic advertiseLogic, NativeAdCallback adCallback) {
        logic = advertiseLogic;
        callback = adCallback;
    }

    @Override
    public void run() {
        INativeAdProvider adProvider = AppLockLib.getIns().getNativeAdProvider();
        // Without a provider, nativeAd keeps its previous value and the callback receives that
        // value.
        if (adProvider != null) {
            logic.nativeAd = adProvider.getAd();
        }
        // With no callback or no UI handler, the ad is stored but no one is notified.
        if ((callback != null) && (logic.uiHandler != null)) {
            logic.uiHandler.post(new NativeAdLoadedRunnable(this));
        }
    }
}
