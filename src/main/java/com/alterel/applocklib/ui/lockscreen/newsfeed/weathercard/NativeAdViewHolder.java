/*
 * Binds a native ad to a news feed card view and wires up its interaction. The constructor finds
 * the image, title, subtitle, container and label views, and sizes the image from the card width.
 * bind fills those views for an ad. activateAd, run from bind when the card's clicked flag was
 * set, registers the ad, shows it with a click callback, and attaches the touch and hide-menu
 * listeners. Ad clicks return through onAdClicked, which reports the click and updates page stats.
 * recycle hides the ad and drops the card and callback.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.interfaces.INativeAd;
import com.alterel.applocklib.report.AdReport;
import com.alterel.applocklib.ui.lockscreen.logic.NewsFeedLogic;
import com.alterel.applocklib.ui.lockscreen.logic.NewsFeedReporter;
import com.alterel.applocklib.ui.lockscreen.newsfeed.view.BaseFacebookView;
import com.alterel.applocklib.ui.lockscreen.newsfeed.view.NewsFeedCardView;
import com.alterel.applocklib.utils.ResourceUtils;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {
    private View hideMenu;
    /**
     * Assigned only in activateAd, which is also the only place the hide menu listener gets
     * attached.
     */
    TextView hideMenuItem;
    INativeAd nativeAd;
    /**
     * Owner callback for touches and hide requests. It is set in bind and cleared by recycle, so
     * the listeners check it for null.
     */
    CardInteractionCallback callback;
    private String placement = "";
    private NativeAdCard card = null;
    /**
     * Each listener is created once per holder and reused across binds. They read nativeAd and
     * callback from the holder when an event arrives.
     */
    private View.OnClickListener clickListener = new HideMenuClickListener(this);
    private View.OnTouchListener touchListener = new CardTouchListener(this);
    private ImageView bigImage;
    private TextView titleView;
    private TextView subtitleView;
    private NewsFeedCardView cardContainer;
    private TextView adLabel;

    public NativeAdViewHolder(View view) {
        super(view);
        this.bigImage = (ImageView)view.findViewById(ResourceUtils.getId("streaming_ad_big_image"));
        this.titleView = (TextView)view.findViewById(ResourceUtils.getId("streaming_ad_main_title"));
        this.subtitleView = (TextView)view.findViewById(ResourceUtils.getId("streaming_ad_main_subtitle"));
        this.cardContainer = (NewsFeedCardView)this.itemView.findViewById(ResourceUtils.getId("container"));
        this.adLabel = (TextView)view.findViewById(ResourceUtils.getId("streaming_ad"));
        this.adjustImageSize(view);
    }

    private void adjustImageSize(View view) {
        Context context = AppLockLib.getContext();
        context.getResources();
        int cardWidth = CardMetrics.getCardWidth(context);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)view.findViewById(ResourceUtils.getId("streaming_ad_big_image")).getLayoutParams();
        // The image spans the card width minus equal left and right margins, and its height is
        // 0.5225 of that width. For example, an 885 px card with a 20 px margin gives 845 x 441.
        params.width = cardWidth - params.leftMargin * 2;
        params.height = (int)((float)params.width * CardMetrics.getHeightRatio());
    }

    public void bind(INativeAd ad, String placement, NativeAdCard card, CardInteractionCallback callback) {
        this.nativeAd = ad;
        this.placement = placement;
        this.card = card;
        this.titleView.setText(ad.getTitle());
        this.subtitleView.setText(ad.getBody());
        this.callback = callback;
        this.adLabel.setVisibility(View.VISIBLE);
        // The label text depends on the ad type. Types other than 1, 2 and 3 hide the label.
        if(1 == this.nativeAd.getAdType()) {
            this.adLabel.setText("AD");
        } else if(3 == this.nativeAd.getAdType()) {
            this.adLabel.setText("Ad");
        } else if(2 == this.nativeAd.getAdType()) {
            this.adLabel.setText("ad");
        } else {
            this.adLabel.setVisibility(View.GONE);
        }

        this.nativeAd.displayCoverImage(this.bigImage);
        // The clicked flag is cleared here, so each time it is set, only the next bind activates
        // the ad.
        if(card.clicked) {
            card.clicked = false;
            this.activateAd(ad);
        }

        if(this.cardContainer != null && this.cardContainer instanceof ViewGroup) {
            this.disableChildClicks(this.cardContainer);
            this.cardContainer.setClickable(true);
        }

    }

    // only the container itself and the hide menu stay clickable
    private void disableChildClicks(ViewGroup group) {
        if(group != null) {
            for(int index = 0; index < group.getChildCount(); ++index) {
                View child = group.getChildAt(index);
                // Children with either hide menu id are skipped together with their subtrees, so
                // their descendants keep their clickable state. Other view groups are walked
                // recursively.
                if(child != null && child.getId() != ResourceUtils.getId("hide_menu") && child.getId() != ResourceUtils.getId("hide_menu_item")) {
                    child.setClickable(false);
                    if(child instanceof ViewGroup) {
                        this.disableChildClicks((ViewGroup)child);
                    }
                }
            }
        }

    }

    public void recycle() {
        // card and callback are nulled, so listeners still attached from this bind stop forwarding
        // to the previous owner.
        this.bigImage.setTag((Object)null);
        if(this.nativeAd != null) {
            this.nativeAd.hideAd();
        }

        this.card = null;
        this.callback = null;
    }

    public void activateAd(INativeAd ad) {
        if(DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("NewsFeedAdCard", "Active ad card");
        }

        if(ad != null) {
            // Registers interaction with the card stored by bind, which is null after recycle.
            ad.registerInteraction(this.itemView, this.card);
            ad.showAd(this.itemView, null, new AdClickRunnable(this));
            ((BaseFacebookView)this.itemView).setInternalOnTouchListener(this.touchListener);
            this.cardContainer.setInternalOnTouchListener(this.touchListener);
            this.hideMenu = this.itemView.findViewById(ResourceUtils.getId("hide_menu"));
            this.hideMenu.setOnClickListener(this.clickListener);
            this.hideMenuItem = (TextView)this.itemView.findViewById(ResourceUtils.getId("hide_menu_item"));
            TextView menuItem = this.hideMenuItem;
            String format = this.hideMenuItem.getResources().getString(ResourceUtils.getStringId("applock_news_feed_card_hide_ad"));
            Object[] formatArgs = new Object[]{Integer.valueOf(CloudConfigBridge.getNewsfeedAdIgnoreDays())};
            menuItem.setText(String.format(format, formatArgs));
            this.hideMenuItem.setOnClickListener(this.clickListener);
        }

    }

    final void onAdClicked() {
        if(DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("NewsFeedAdCard", "click facebook ad");
        }

        // Whether the ad was clicked before chooses between report types 7 and 3.
        this.reportClick(1, this.placement, this.nativeAd.isClicked());
    }

    private void reportClick(int action, String placement, boolean clickedBefore) {
        int reportType;
        if(clickedBefore) {
            reportType = 7;
        } else {
            reportType = 3;
        }

        (new AdReport(reportType, action, placement, 0)).report(2);
        // After the ad report, the card is also reported as dismissed, and the page stats record a
        // click with the ad as the reason for leaving.
        NewsFeedReporter.reportItemDismissed(this.card);
        NewsFeedLogic.PageStatUtil.markClicked();
        NewsFeedLogic.PageStatUtil.setLeaveReason(NewsFeedLogic.PageStatUtil.LeaveReason.CLICK_AD);
    }
}
