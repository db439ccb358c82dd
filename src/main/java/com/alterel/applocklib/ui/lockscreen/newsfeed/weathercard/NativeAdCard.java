/*
 * Card that wraps one native ad. Its height ratio is the threshold passed in, and its card type is
 * the native ad type. reportImpression sends an ad report whose type is 6 when the ad has been
 * displayed before and 2 otherwise. NativeAdViewHolder.bind reads and clears the clicked flag, and
 * activates the ad when the flag was set.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;

import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.interfaces.INativeAd;
import com.alterel.applocklib.report.AdReport;

public class NativeAdCard extends BaseCard {

    /**
     * Decode options made mutable on API 11 and above. They are created once when the class loads.
     */
    protected static final BitmapFactory.Options DECODE_OPTIONS;
    private INativeAd nativeAd = null;
    /**
     * Returned as the height ratio. It stays 10 until the constructor replaces it.
     */
    private float threshold = 10.0F;
    private View cardView = null;
    boolean clicked = false;

    public NativeAdCard(INativeAd nativeAd, float threshold) {
        this.nativeAd = nativeAd;
        this.threshold = threshold;
    }

    @Override
    public float getHeightRatio() {
        return this.threshold;
    }

    public INativeAd getNativeAd() {
        return this.nativeAd;
    }

    public void reportImpression() {
        INativeAd ad = this.nativeAd;
        boolean shownBefore = false;
        // A display count above zero marks this impression as a repeat.
        if(ad.getDisplayCount() > 0) {
            shownBefore = true;
        }

        this.reportAdEvent(1, this.placement, shownBefore);
    }

    private void reportAdEvent(int action, String placement, boolean shownBefore) {
        this.sendAdReport(action, placement, shownBefore, 0);
    }

    private void sendAdReport(int action, String placement, boolean shownBefore, int extra) {
        int reportType;
        if(shownBefore) {
            reportType = 6;
        } else {
            reportType = 2;
        }

        (new AdReport(reportType, action, placement, extra)).report(1);
    }

    @Override
    public int getCardType() {
        return CardType.TYPE_NATIVE_AD;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    static {
        // Runs once when the class loads, before the shared options are built.
        NativeAdController.enableNativeAlloc(new BitmapFactory.Options());
        DECODE_OPTIONS = new BitmapFactory.Options();
        if(Build.VERSION.SDK_INT >= 11) {
            DECODE_OPTIONS.inMutable = true;
        }

    }
}
