/*
 * Follows RecyclerView scrolling to report page scroll progress to the adapter's
 * PageChangeListener, and closes any open menus once scrolling starts. onScrollStateChanged
 * records the centered card index when a drag begins, or when an edge swipe settles, and clears
 * the accumulated offset. onScrolled then adds each dx to that offset and turns it into a page
 * index plus a fraction of a child's width. Because of this, the state change must come before the
 * scroll calls it governs.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed;

import android.support.v7.widget.RecyclerView;

import com.lsjwzh.widget.recyclerviewpager.ViewUtils;

class PageScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Sum of horizontal dx since the last drag start, in pixels. Its sign decides which page is
     * reported.
     */
    private int dragOffset = 0;
    private int currentPosition = 0;
    private int scrollState = 0;
    final NewsFeedAdapter outer;

    PageScrollListener(NewsFeedAdapter adapter) {
        super();
        this.outer = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Nothing is reported while idle (state 0) or with no children. The width of child 0 is
        // used as the page width.
        if(recyclerView.getChildCount() > 0 && this.scrollState != 0) {
            this.dragOffset += dx;
            int position = currentPosition;
            int width = recyclerView.getChildAt(0).getWidth();
            int offset;
            if(this.dragOffset > 0) {
                offset = this.dragOffset;
            } else if(this.dragOffset < 0) {
                // dragging backwards shows the previous page, wrapping around at the start
                offset = this.dragOffset + width;
                // Example: width 1000 and dragOffset -300 give offset 700, reported as 0.7 of the
                // previous page. At index 0 with 5 cards, that page is 4.
                if(currentPosition == 0) {
                    position = outer.cards.size() - 1;
                } else {
                    position -= 1;
                }
            } else {
                offset = 0;
            }

            if(outer.listener != null) {
                PageChangeListener listener = outer.listener;
                listener.onPageScrolled(position, (float)offset / (float)width);
            }
        }

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if(newState != 0) {
            outer.hideMenuItems();
        }

        // A finger drag (state 1) always records a new base page. Settling (state 2) does so only
        // for an edge swipe on a NewsFeedView.
        if(1 == newState || recyclerView instanceof NewsFeedView && ((NewsFeedView)recyclerView).isEdgeSwiped() && newState == 2) {
            this.dragOffset = 0;
            int position = ViewUtils.getCenterXChildPosition(outer.pager);
            if(outer.cards != null && outer.cards.size() > 0) {
                // The centered child position is taken modulo the card count, so position 7 with 5
                // cards becomes 2. With no cards it falls back to 0.
                position %= outer.cards.size();
            } else {
                position = 0;
            }

            this.currentPosition = position;
        }

        this.scrollState = newState;
    }
}
