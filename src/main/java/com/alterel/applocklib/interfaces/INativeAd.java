/*
 * Abstracts one native ad for the lock screen. It covers text and image accessors, click
 * registration and showing or hiding in a container. It also gives the display count, click state
 * and ad type code.
 */
package com.alterel.applocklib.interfaces;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.NativeAdCard;

import java.util.List;

public interface INativeAd {

    /**
     * The bit values 0x1 and 0x2 can both be held in one int with |.
     */
    public static final int CARD_SHOW_DEFAULT = 0x1;
    public static final int CARD_SHOW_SLIDE = 0x2;

    /**
     * Sequential ad-type codes 0 to 3, compared by value rather than as bits.
     */
    public static final int AdTypeNon = 0;
    public static final int AdTypeFacebook = 1;
    public static final int AdTypePicks = 2;
    public static final int AdTypeMoPub = 3;

    public NativeAdCard getAdCard();

    public String getTitle();

    public String getBody();

    public void displayIconImage(ImageView imageView);

    public void displayCoverImage(ImageView imageView);

    public boolean isCoverReady();

    public boolean isMarketAppAd();

    public int getAdType();

    public String getAdName();

    public void displayBannerImage(ImageView imageView);

    public String getIconUrl();

    public String getBannerUrl();

    public Bitmap getIcon();

    public void registerInteraction(View responseView);

    public void registerInteraction(View responseView, NativeAdCard adCard);

    public void showAd(View adsContainer, List<View> clickTags,  Runnable runnable);

    public void hideAd();

    public IMoPubBannerLoader getMoPubLoader();

    public int getDisplayCount();

    public void onAdClicked();

    public boolean isClicked();
}
