/*
 * Touch listener on an ad card's views that passes each touch to the holder's current callback. It
 * consumes the touch only when that callback does, and returns false when no callback is bound.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import android.view.MotionEvent;
import android.view.View;

class CardTouchListener implements View.OnTouchListener {

    final NativeAdViewHolder holder;

    CardTouchListener(NativeAdViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return this.holder.callback != null && this.holder.callback.onTouchIntercept(event);
    }
}
