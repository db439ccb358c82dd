/*
 * Adapts one ad object to the INativeAd interface used by the lock screen. Text getters and
 * interaction calls forward to the wrapped object when it is non-null; otherwise they return null
 * or do nothing. Images load by URL through the shared ImageLoader, with the cover image URL
 * serving as icon, banner and cover alike. Several interface methods return fixed values, and
 * getMoPubLoader creates a new WebBannerLoader per call.
 */
package com.alterel.applocklib.ad;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.alterel.applocklib.interfaces.IMoPubBannerLoader;
import com.alterel.applocklib.interfaces.INativeAd;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.NativeAdCard;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

public class CmNativeAdWrapper implements INativeAd {

    private com.cmcm.a.a.a nativeAd;
    private NativeAdCard adCard = null;

    private int displayCount = 0;

    public CmNativeAdWrapper(com.cmcm.a.a.a ad) {
        this.nativeAd = ad;
    }

    public void incrementDisplayCount() {
        displayCount++;
    }

    /**
     * 注册广告有效点击
     * 
     * @param view
     */
    @Override
    public void registerInteraction(View view) {

        if (nativeAd != null) {
            nativeAd.registerViewForInteraction(view);
        }
    }

    @Override
    public void registerInteraction(View view, NativeAdCard card) {

        if (nativeAd != null) {
            // The card is stored only when there is an ad to register, so getAdCard stays null
            // otherwise.
            adCard = card;
            nativeAd.registerViewForInteraction(view);
        }

    }

    /**
     * @return 广告标题
     */
    @Override
    public String getTitle() {
        return nativeAd != null ? nativeAd.getAdTitle() : null;
    }

    @Override
    public NativeAdCard getAdCard() {
        return adCard;
    }

    @Override
    public String getBody() {
        return nativeAd != null ? nativeAd.getAdBody() : null;
    }

	@Override
	public String getAdName() {
		return nativeAd != null ? nativeAd.getAdTypeName() : null;
	}

    /**
     * 获取广告图标url
     */
    @Override
    public String getIconUrl() {
        // This cover URL is also the key for displayBannerImage, isCoverReady and
        // displayCoverImage.
        return nativeAd != null ? nativeAd.getAdCoverImageUrl() : null;
    }

    @Override
    public Bitmap getIcon() {

        return null;
    }

    @Override
    public String getBannerUrl() {
        return null;
    }

    @Override
    public void displayIconImage(ImageView iv) {

    }

    @Override
    public void displayBannerImage(ImageView iv) {

        ImageLoader.getInstance().displayImage(getIconUrl(),
            iv);

    }

    @Override
    public void showAd(View adView, List clickableView, Runnable clickRunnable) {

    }

    @Override
    public void hideAd() {

        if (nativeAd != null) {
            nativeAd.unregisterView();
        }

    }

    @Override
    public boolean isClicked() {
        return true;
    }

    public boolean isValid() {
        // Needs a wrapped ad that also reports it has not expired.
        return nativeAd != null && !nativeAd.hasExpired();
    }

	@Override
	public boolean isMarketAppAd() {
		return false;
	}

    @Override
    public int getAdType() {

        // Type codes: "fb" gives 1, "cm" gives 2 and "mp" gives 3. Any other name, a null name or
        // a null ad gives 0; the literal-first equals tolerates a null name.
        int type = 0;

        if (nativeAd != null) {
            if ("fb".equals(nativeAd.getAdTypeName())) {
                type = 1;
            } else if ("mp".equals(nativeAd.getAdTypeName())) {
                type = 3;
            } else if ("cm".equals(nativeAd.getAdTypeName())) {
                type = 2;
            }
        }
        
        return type;
    }
    
	@Override
	public boolean isCoverReady() {
		// Checks only ImageLoader's disk cache, so an image held only in memory counts as not
		// ready.
		File file = ImageLoader.getInstance().getDiskCache().get(getIconUrl());
		return file != null && file.exists();
	}


	@Override
	public void displayCoverImage(ImageView imageView) {
		// Clearing first keeps a reused ImageView from showing its previous image while the cover
		// loads.
		imageView.setImageDrawable(null);
		ImageLoader.getInstance().displayImage(getIconUrl(), imageView, NativeAdController.imageOptions, new CoverImageListener(this));
	}

	@Override
	public void onAdClicked() {
		
	}

	/**
	 * 没用
	 */
	@Override
	public int getDisplayCount() {
		
		return 0;
	}

	@Override
	public IMoPubBannerLoader getMoPubLoader() {
		// Each call returns a separate loader with its own loaded flag.
		return new WebBannerLoader();
	}

}
