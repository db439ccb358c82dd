/*
 * Turns the pager's page-change events into onPageSelected calls on the adapter's listener. It
 * converts the pager position to a card index first.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

class PageChangeForwarder implements RecyclerViewPager.OnPageChangedListener {

    final NewsFeedAdapter outer;

    PageChangeForwarder(NewsFeedAdapter adapter) {
        super();
        this.outer = adapter;
    }

    @Override
    public void OnPageChanged(int oldPosition, int newPosition) {
        if(outer.listener != null) {
            PageChangeListener listener = outer.listener;
            // getRealPosition converts the raw pager position, so the listener receives a card
            // index.
            int realPosition = outer.getRealPosition(newPosition);
            listener.onPageSelected(realPosition);
        }

    }
}
