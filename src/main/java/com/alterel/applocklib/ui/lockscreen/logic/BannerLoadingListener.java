/*
 * Puts a loaded banner into the logic's banner container and reports banner clicks through
 * AdvertiseLogic, with the stored clickable flag.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.view.View;
import android.widget.FrameLayout;

import com.alterel.applocklib.interfaces.IMoPubBannerLoadingListener;
import com.alterel.applocklib.utils.ResourceUtils;

class BannerLoadingListener implements IMoPubBannerLoadingListener {
    final AdvertiseLogic logic;
    final boolean clickable;

    BannerLoadingListener(AdvertiseLogic advertiseLogic, boolean clickable) {
        this.logic = advertiseLogic;
        this.clickable = clickable;
    }

    @Override
    public void onBannerLoaded(View view) {
        // -2 is WRAP_CONTENT for both sides and gravity 17 is CENTER, so the banner keeps its own
        // size, centred in the frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        // Clearing first keeps one banner in the container when loads repeat.
        logic.bannerRoot.removeAllViews();
        logic.bannerRoot.addView(view, layoutParams);
        logic.bannerRoot.setVisibility(View.VISIBLE);
        // The small title is optional in the layout; when it is present it is shown with the al_ad
        // string.
        if (logic.adBannerSmallTitle != null) {
            logic.adBannerSmallTitle.setVisibility(View.VISIBLE);
            logic.adBannerSmallTitle.setText(ResourceUtils.getString("al_ad"));
        }
    }

    /**
     * A failed load leaves the container and title as they were.
     */
    @Override
    public void onBannerLoadFailed(int errorCode) {
    }

    @Override
    public void onBannerClicked() {
        logic.reportAdClicked(logic.getAdTypeCode(logic.nativeAd), logic.packageName, clickable);
    }
}
