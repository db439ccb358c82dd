/*
 * Common base for news feed cards. It holds the placement string that ad reports use, and gives
 * every card type 0 unless a subclass overrides getCardType.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsCard;

public abstract class BaseCard implements NewsCard {

    protected String placement;

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    @Override
    public int getCardType() {
        return 0;
    }
}
