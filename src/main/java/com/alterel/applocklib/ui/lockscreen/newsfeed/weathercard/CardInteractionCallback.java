/*
 * Lets a card pass touch events and hide requests back to its owner.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import android.view.MotionEvent;

public interface CardInteractionCallback {

    boolean onTouchIntercept(MotionEvent event);

    void onHide();
}
