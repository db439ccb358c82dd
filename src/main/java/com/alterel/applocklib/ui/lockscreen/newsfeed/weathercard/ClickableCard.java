/*
 * Card with the default type 0 and a height ratio of 0, carrying a click listener that reports it
 * as dismissed.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import android.view.View;

public class ClickableCard extends BaseCard {

    private View actionView = null;
    private View.OnClickListener clickListener = new CardClickListener(this);

    @Override
    public float getHeightRatio() {
        return 0.0F;
    }
}
