/*
 * LinearLayoutManager whose smoothScrollToPosition makes the default call, then starts a
 * TopSmoothScroller aimed at the same position, which replaces the running scroller. The custom
 * scroller's direction and speed therefore govern each scroll.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class SnapLayoutManager extends LinearLayoutManager {
    private Context context;

    public SnapLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // The context is kept because every smooth scroll builds a new scroller from it.
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        super.smoothScrollToPosition(recyclerView, state, position);
        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(this, context);
        topSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSmoothScroller);
    }
}
