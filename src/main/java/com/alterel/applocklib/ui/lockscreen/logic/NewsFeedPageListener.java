/*
 * Drives the lock-screen header animations and news-feed reporting as the card pager moves.
 * onPageScrolled treats positions as a repeating cycle of getCardCount() pages: on the first page
 * of each cycle it fades the logo and title and moves the app icon toward the card, on the last
 * page it runs the fade backwards, and elsewhere it holds both at fraction 1. onPageSelected
 * activates a native ad on the new page, reports the previous card dismissed and the new one
 * shown, toggles the unlock icon and counts the scroll.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.support.v7.widget.RecyclerView;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsCard;
import com.alterel.applocklib.ui.lockscreen.newsfeed.PageChangeListener;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardAnimator;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.NativeAdCard;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.NativeAdViewHolder;

// class for animate UI
class NewsFeedPageListener implements PageChangeListener {
    final NewsFeedLogic feedLogic;

    NewsFeedPageListener(NewsFeedLogic logic) {
        this.feedLogic = logic;
    }

    public void onPageScrolled(int position, float positionOffset) {
        // The card count acts as the cycle length. With one card or none, no animation runs here.
        int rotationDegree = feedLogic.adapter.getCardCount();
        if (rotationDegree > 1) {
            //first view and rotation position
            if (position % rotationDegree == 0) {
                CardAnimator.fadeBetweenViews(positionOffset, feedLogic.logoView, feedLogic.logoLayout, feedLogic.contentView, feedLogic.titleView);
                CardAnimator.animateIconToCard(positionOffset, feedLogic.iconLocation, feedLogic.appIcon, feedLogic.contentView, feedLogic.iconAnimView, feedLogic.logoIcon);
            } else if (position > 1 && position % rotationDegree == rotationDegree - 1) {
                CardAnimator.fadeBetweenViews(1 - positionOffset, feedLogic.logoView, feedLogic.logoLayout, feedLogic.contentView, feedLogic.titleView);
                // The first card is made visible again while the offset is at most 0.95; this
                // listener never hides it.
                if (1 - positionOffset >= 0.05f) {
                    feedLogic.setFirstChildVisible(true);
                }
                CardAnimator.fadeBetweenViews(1 - positionOffset, feedLogic.logoView, feedLogic.logoLayout, feedLogic.contentView, feedLogic.titleView);

            } else {
                // Fraction 1 is the value the first branch reaches at a full offset, so middle
                // pages keep the header in that end state.
                CardAnimator.fadeBetweenViews(1, feedLogic.logoView, feedLogic.logoLayout, feedLogic.contentView, feedLogic.titleView);
                CardAnimator.animateIconToCard(1, feedLogic.iconLocation, feedLogic.appIcon, feedLogic.contentView, feedLogic.iconAnimView, feedLogic.logoIcon);
            }
        }
    }

    public void onPageSelected(int position) {
        if(DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("NewsFeedLogic", "On Page selected " + position);
        }

        try {
            // The card comes from the selected position, but the holder comes from the view's
            // current position. A cast or other exception goes to the empty catch, which also
            // skips both reports.
            NewsCard current = feedLogic.adapter.getCard(position);
            RecyclerView.ViewHolder holder = feedLogic.newsFeedView.findViewHolderForPosition(feedLogic.newsFeedView.getCurrentPosition());
            if (holder instanceof NativeAdViewHolder) {
                ((NativeAdViewHolder) holder).activateAd(((NativeAdCard) current).getNativeAd());
                ((NativeAdCard) current).reportImpression();
            }
            if(null != current) {
                // This reports the card kept by the previous reportItemShown, so it must run
                // before reportItemShown replaces that card.
                NewsFeedReporter.reportCurrentDismissed();
                NewsFeedReporter.reportItemShown(current);
            }
        } catch (Exception e) {
        }

        // the first page gets its own unlock hint
        if (position == 0) {
            feedLogic.updateIconVisibility(true);
        } else {
            feedLogic.updateIconVisibility(false);
        }


        NewsFeedLogic.PageStatUtil.increaseScrollCount();
        // Snaps the icon to fraction 0 on the first page and 1 on any other, the same values
        // onPageScrolled uses at those ends.
        CardAnimator.animateIconToCard(position == 0 ? 0 : 1, feedLogic.iconLocation, feedLogic.appIcon, feedLogic.contentView, feedLogic.iconAnimView, feedLogic.logoIcon);



    }


}
