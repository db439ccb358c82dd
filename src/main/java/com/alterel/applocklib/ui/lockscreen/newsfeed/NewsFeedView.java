/*
 * RecyclerViewPager that turns a tap near either side edge into a page request.
 * onInterceptTouchEvent and onTouchEvent both look for an up event that ends a touch still being
 * tracked. When its x lies within edgeWidth of the left or right edge, they report 0 or 1 to the
 * PageSettledListener and set edgeSwiped. dispatchTouchEvent clears edgeSwiped on each down,
 * offers every event to the external touch listener first, and drops a down while the pager is
 * scrolling or within 500 ms of recordTouchTime.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardMetrics;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class NewsFeedView extends RecyclerViewPager {
    /**
     * Width of the edge area where a tap switches the page.
     */
    private int edgeWidth;

    /**
     * Indicate whether the last touch switched the page by tapping an edge.
     */
    private boolean edgeSwiped = false;

    /**
     * Track whether the current touch may still become an edge tap, for internal use.
     */
    private boolean swipeTracking = false;

    /**
     * Record the down event with the X and Y position, for internal use.
     */
    private float downX = 0, downY = 0;

    private long lastTouchTime = 0;

    private PageSettledListener pageChangeListener;

    private OnTouchListener touchListener;

    private int touchSlop;

    public NewsFeedView(Context context) {
        super(context);
        setFlingFactor(0);
        // The edge tap zone is as wide as the card padding in pixels from CardMetrics.
        edgeWidth = CardMetrics.getPaddingPx(context);
        touchSlop = ViewConfiguration.get(AppLockLib.getContext()).getScaledTouchSlop();
    }

    public NewsFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlingFactor(0);
        edgeWidth = CardMetrics.getPaddingPx(context);
        touchSlop = ViewConfiguration.get(AppLockLib.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        // scroll state 0: idle
        if (e.getAction() == MotionEvent.ACTION_UP && getScrollState() == 0) {
            // A tap needs tracking still on and horizontal travel of at most touchSlop; with a
            // slop of 16, a down at x 10 and an up at x 20 counts as a tap.
            if (swipeTracking && Math.abs(x - downX) <= touchSlop) {
                if (pageChangeListener != null) {
                    // With a width of 1080 and edgeWidth 40, x 30 reports 0 and x 1050 reports 1;
                    // x 500 falls through to the pager.
                    if (x < edgeWidth) {
                        edgeSwiped = true;
                        pageChangeListener.onPageSettled(0);
                        return true;
                    } else if (x > getWidth() - edgeWidth) {
                        edgeSwiped = true;
                        pageChangeListener.onPageSettled(1);
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(e);
    }

    public void setTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            edgeSwiped = false;
        }
        boolean dispatch = false;
        try {
            if (touchListener != null && touchListener.onTouch(this, ev)) {
                // A listener that consumes the event ends handling here; the pager never sees that
                // event.
                return true;
            }
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // The 500 ms window is measured on both sides of lastTouchTime. Returning false on
                // a down means this view receives none of the rest of that gesture.
                if (getScrollState() != 0 || Math.abs(System.currentTimeMillis() - lastTouchTime) < 500) {
                    return false;
                }
            }
            // Any exception during dispatch is caught, and the event then counts as not handled.
            dispatch = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
        }
        return dispatch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The pager's own decision comes first; once it intercepts to start dragging, tracking
        // stops, so the up cannot count as an edge tap.
        boolean intercepted = super.onInterceptTouchEvent(e);
        if (intercepted) {
            swipeTracking = false;
        }
        int action = e.getAction();
        float x = e.getX();
        float y = e.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Tracking starts only when a down arrives while the scroll state is idle.
                if (getScrollState() == 0) {
                    swipeTracking = true;
                } else {
                    swipeTracking = false;
                }
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                swipeTracking = false;
                break;
            case MotionEvent.ACTION_UP:
                // This path has no slop check of its own; tracking is still on only if no move
                // event passing through here exceeded touchSlop.
                if (swipeTracking && pageChangeListener != null) {
                    if (x < edgeWidth) {
                        edgeSwiped = true;
                        pageChangeListener.onPageSettled(0);
                        return true;
                    } else if (x > getWidth() - edgeWidth) {
                        edgeSwiped = true;
                        pageChangeListener.onPageSettled(1);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (swipeTracking) {
                    int dx = (int) (downX - x);
                    int dy = (int) (downY - y);
                    // Only horizontal travel ends tracking; vertical movement of any size keeps a
                    // tap possible.
                    boolean moved = Math.abs(dx) > touchSlop;
                    if (moved) {
                        swipeTracking = false;
                    }
                }
                break;
        }
        return intercepted;
    }

    public void setOnPageChangeClick(PageSettledListener pageChangeClick) {
        this.pageChangeListener = pageChangeClick;
    }

    public boolean isEdgeSwiped() {
        return edgeSwiped;
    }

    /**
     * Starts the 500 ms window in which dispatchTouchEvent ignores new down events.
     */
    public void recordTouchTime() {
        lastTouchTime = System.currentTimeMillis();
    }
}
