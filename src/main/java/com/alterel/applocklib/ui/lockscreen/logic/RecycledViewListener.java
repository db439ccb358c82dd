/*
 * When the RecyclerView recycles a view holder, this calls recycle() on native-ad holders before
 * the holder is reused. Every other holder type is ignored.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.support.v7.widget.RecyclerView;

import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.NativeAdViewHolder;

class RecycledViewListener implements RecyclerView.RecyclerListener {
    final NewsFeedLogic feedLogic;

    RecycledViewListener(NewsFeedLogic logic) {
        this.feedLogic = logic;
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof NativeAdViewHolder) {
            ((NativeAdViewHolder) holder).recycle();
        }
    }
}
