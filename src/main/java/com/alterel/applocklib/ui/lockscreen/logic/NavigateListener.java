/*
 * Turns a settled swipe into a one-page scroll of the news feed. Direction 0 goes back, 1 goes
 * forward, and any other value is ignored. Requests within 500 ms of the last accepted one are
 * dropped, timed by lastTime on NewsFeedLogic.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.ui.lockscreen.newsfeed.PageSettledListener;

class NavigateListener implements PageSettledListener {
    final NewsFeedLogic feedLogic;

    NavigateListener(NewsFeedLogic logic) {
        this.feedLogic = logic;
    }

    public void onPageSettled(int dir) {
        // ignore navigation requests closer than 500 ms to the previous one
        if (Math.abs(System.currentTimeMillis() - feedLogic.lastTime) < 500L) return;
        // Only accepted requests move lastTime, so rejected ones do not extend the window.
        feedLogic.lastTime = System.currentTimeMillis();

        switch (dir) {
            case 0:
                feedLogic.scrollToPage(feedLogic.newsFeedView.getCurrentPosition() - 1, true);
                // Each accepted scroll also records a touch time on the feed view.
                feedLogic.newsFeedView.recordTouchTime();
                break;
            case 1:
                // While an ad is visible, forward skips the end check. Otherwise it stops at the
                // last item: with 5 items, forward from position 4 does nothing.
                if (feedLogic.adapter.isAdVisible()) {
                    feedLogic.scrollToPage(feedLogic.newsFeedView.getCurrentPosition() + 1, true);
                    feedLogic.newsFeedView.recordTouchTime();
                } else if (feedLogic.newsFeedView.getCurrentPosition() < feedLogic.adapter.getItemCount() - 1) {
                    feedLogic.scrollToPage(feedLogic.newsFeedView.getCurrentPosition() + 1, true);
                    feedLogic.newsFeedView.recordTouchTime();
                }
                break;
            default:
                break;
        }
    }
}
