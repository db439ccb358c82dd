// Stand-in for the RecyclerViewPager library (com.lsjwzh.widget.recyclerviewpager), which no
// registry serves: a RecyclerView with a horizontal layout that settles on whole pages and tells its
// listeners when the page changes. Only the members the project calls are here.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPager extends RecyclerView {

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    private final List<OnPageChangedListener> listeners = new ArrayList<OnPageChangedListener>();
    private float flingFactor = 0.15f;
    private int currentPosition = 0;

    public RecyclerViewPager(Context context) {
        super(context);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlingFactor(float flingFactor) {
        this.flingFactor = flingFactor;
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        setPage(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        setPage(position);
    }

    /** A fling moves one page in its direction, plus flingFactor pages per screen of velocity. */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (getAdapter() == null || getAdapter().getItemCount() == 0 || velocityX == 0) {
            return false;
        }
        int pages = 1 + (int) (Math.abs(velocityX) * flingFactor / Math.max(1, getWidth()));
        int target = currentPosition + (velocityX > 0 ? pages : -pages);
        smoothScrollToPosition(Math.max(0, Math.min(getAdapter().getItemCount() - 1, target)));
        return true;
    }

    /** After a drag, settles on the page whose centre is nearest the pager's centre. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getChildCount() > 0) {
            int centre = ViewUtils.getCenterXChildPosition(this);
            if (centre != NO_POSITION) {
                android.view.View child = getLayoutManager().findViewByPosition(centre);
                if (child != null && child.getLeft() != getPaddingLeft()) {
                    smoothScrollToPosition(centre);
                } else {
                    setPage(centre);
                }
            }
        }
    }

    private void setPage(int position) {
        int old = currentPosition;
        currentPosition = position;
        if (old != position) {
            for (OnPageChangedListener listener : new ArrayList<OnPageChangedListener>(listeners)) {
                listener.OnPageChanged(old, position);
            }
        }
    }
}
