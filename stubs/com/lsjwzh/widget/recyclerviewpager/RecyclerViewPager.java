// Stand-in for the RecyclerViewPager library (com.lsjwzh.widget.recyclerviewpager), which no
// registry serves: a RecyclerView that settles on whole pages and tells its listeners when the page
// it rests on changes. Only the members the project calls are here, under the library's names.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPager extends RecyclerView {

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    private final List<OnPageChangedListener> listeners = new ArrayList<OnPageChangedListener>();
    private float flingFactor = 0.15f;
    /** The page the pager rests on. */
    private int currentPosition = 0;
    /** The page a smooth scroll is heading for, or NO_POSITION. */
    private int targetPosition = NO_POSITION;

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

    /** Jumps to the page; the listeners are told after the layout that shows it. */
    @Override
    public void scrollToPosition(int position) {
        final int old = currentPosition;
        targetPosition = NO_POSITION;
        currentPosition = position;
        super.scrollToPosition(position);
        if (old != position) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    notifyPageChanged(old, currentPosition);
                }
            });
        }
    }

    /** Scrolls to the page; the listeners are told once the pager rests on it. */
    @Override
    public void smoothScrollToPosition(int position) {
        targetPosition = position;
        super.smoothScrollToPosition(position);
    }

    /** A fling moves one page in its direction, plus flingFactor pages per pager width of speed. */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (getAdapter() == null || getAdapter().getItemCount() == 0
                || Math.abs(velocityX) < getMinFlingVelocity()) {
            return false;
        }
        int pages = 1 + (int) (Math.abs(velocityX) * flingFactor / Math.max(1, getWidth()));
        int target = currentPosition + (velocityX > 0 ? pages : -pages);
        smoothScrollToPosition(Math.max(0, Math.min(getAdapter().getItemCount() - 1, target)));
        return true;
    }

    /** When scrolling stops, settles on the page whose centre is nearest the pager's centre. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || getChildCount() == 0) {
            return;
        }
        int centre = ViewUtils.getCenterXChildPosition(this);
        if (centre == NO_POSITION) {
            return;
        }
        View child = getLayoutManager().findViewByPosition(centre);
        if (child != null && child.getLeft() != getPaddingLeft() && targetPosition != centre) {
            smoothScrollToPosition(centre);
        } else {
            targetPosition = NO_POSITION;
            setPage(centre);
        }
    }

    private void setPage(int position) {
        int old = currentPosition;
        currentPosition = position;
        if (old != position) {
            notifyPageChanged(old, position);
        }
    }

    private void notifyPageChanged(int oldPosition, int newPosition) {
        for (OnPageChangedListener listener : new ArrayList<OnPageChangedListener>(listeners)) {
            listener.OnPageChanged(oldPosition, newPosition);
        }
    }
}
