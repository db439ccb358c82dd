/*
 * Listener attached to the controller's primary manager, reaching back into the controller for
 * currentAd and primaryAdManager. One callback reports the current ad's card as dismissed. Another
 * starts a cover-image preload with displayOptions for the manager's ad. The error-code callback
 * does nothing.
 */
package com.alterel.applocklib.ad;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.ui.lockscreen.logic.NewsFeedReporter;
import com.alterel.applocklib.utils.NetworkUtils;

class PrimaryAdListener implements com.cmcm.a.a.f {

    final NativeAdController adManager;

    PrimaryAdListener(NativeAdController manager) {
        adManager = manager;
    }

    @Override
    public void a(com.cmcm.a.a.a adData) {
        // Reports only when both the current ad and its card are non-null.
        if (adManager.currentAd != null && adManager.currentAd.getAdCard() != null) {
            NewsFeedReporter.reportItemDismissed(adManager.currentAd.getAdCard());
        }
    }

    @Override
    public void a() {
        com.cmcm.a.a.a data = adManager.primaryAdManager.getAd();
        // preload the cover image only on network type 1
        if (data != null && NetworkUtils.getNetworkType(AppLockLib.getContext()) == 1) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(data.getAdCoverImageUrl(),
                    NativeAdController.displayOptions,
                    new AdImagePreloadListener(this, data));
        }
    }

    @Override
    public void a(int errorCode) {
    }
}
