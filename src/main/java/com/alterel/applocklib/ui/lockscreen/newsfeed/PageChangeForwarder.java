package com.alterel.applocklib.ui.lockscreen.newsfeed;

import com.lsjwzh.widget.recyclerviewpager.a;

/**
 * Passes each pager page change to the adapter's listener, mapped through getRealPosition; the old
 * position is ignored.
 */
class PageChangeForwarder implements a {

    final NewsFeedAdapter outer;

    PageChangeForwarder(NewsFeedAdapter adapter) {
        super();
        this.outer = adapter;
    }

    @Override
    public void a(int oldPosition, int newPosition) {
        if(outer.listener != null) {
            PageChangeListener listener = outer.listener;
            int realPosition = outer.getRealPosition(newPosition);
            listener.onPageSelected(realPosition);
        }

    }
}
