/*
 * LinearSmoothScroller used by SnapLayoutManager, with its own vertical direction rule and a fixed
 * speed per screen density.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

class TopSmoothScroller extends LinearSmoothScroller {
    final SnapLayoutManager layoutManager;
    TopSmoothScroller(SnapLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Points towards the target position, relative to the first visible item.
        RecyclerView.LayoutManager lm = getLayoutManager();
        // With no layout manager or no attached children, the scroll defaults to downward (0, 1).
        if (lm == null || lm.getChildCount() == 0) {
            return new PointF(0, 1);
        }
        int firstPosition = lm.getPosition(lm.getChildAt(0));
        // Compares the target with the first attached child's adapter position; with first 5 and
        // target 2 the vector is (0, -1).
        return new PointF(0, targetPosition < firstPosition ? -1 : 1);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Returns milliseconds per pixel at 40 ms per inch; at 480 dpi that is about 0.083 ms per
        // pixel, so 1000 px take about 83 ms.
        return 40f / displayMetrics.densityDpi;
    }
}
