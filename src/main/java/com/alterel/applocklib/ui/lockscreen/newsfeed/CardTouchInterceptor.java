/*
 * Callback that a card uses to pass touch and hide events back to NewsFeedAdapter. A hide request
 * makes the adapter ignore the ad, and a touch-down while a menu item is shown closes the menus.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed;

import android.view.MotionEvent;

import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardInteractionCallback;

class CardTouchInterceptor implements CardInteractionCallback {

    final NewsFeedAdapter outer;

    CardTouchInterceptor(NewsFeedAdapter adapter) {
        super();
        this.outer = adapter;
    }

    @Override
    public void onHide() {
        this.outer.ignoreAd();
    }

    @Override
    public boolean onTouchIntercept(MotionEvent event) {
        boolean handled = true;
        // Only an ACTION_DOWN (action 0) while a menu is showing is consumed. Other actions, and
        // downs with no menu open, return false so the card handles them normally.
        if(event.getAction() == 0 && this.outer.hasMenuItemShown()) {
            this.outer.hideMenuItems();
        } else {
            handled = false;
        }

        return handled;
    }
}
