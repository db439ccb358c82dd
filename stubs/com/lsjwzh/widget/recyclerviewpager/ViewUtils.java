// Stand-in for the RecyclerViewPager library's ViewUtils (see RecyclerViewPager.java).
package com.lsjwzh.widget.recyclerviewpager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewUtils {
    /** The adapter position of the child nearest the centre of the view, or NO_POSITION. */
    public static int getCenterXChildPosition(RecyclerView recyclerView) {
        int centre = (recyclerView.getLeft() + recyclerView.getRight()) / 2 - recyclerView.getLeft();
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - centre);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(nearest);
    }
}
