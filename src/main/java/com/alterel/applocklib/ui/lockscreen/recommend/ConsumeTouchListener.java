/*
 * Added to the expanded main panel by ExpandAnimatorListener; returning true marks each touch that
 * reaches the panel itself as handled, so it is not passed on to views behind it.
 */
package com.alterel.applocklib.ui.lockscreen.recommend;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
    final ExpandAnimatorListener expandListener;

    ConsumeTouchListener(ExpandAnimatorListener expandListener) {
        this.expandListener = expandListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
