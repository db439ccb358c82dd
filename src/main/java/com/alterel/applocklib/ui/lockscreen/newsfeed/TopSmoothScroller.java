package com.alterel.applocklib.ui.lockscreen.newsfeed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

class TopSmoothScroller extends LinearSmoothScroller {
    final SnapLayoutManager layoutManager;
    TopSmoothScroller(SnapLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Always points down the list, whatever the target position.
        return new PointF(0, 1);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. At 480 dpi, a 1000 px scroll takes about 83 ms.
        return 40f / displayMetrics.densityDpi;
    }
}
