package com.alterel.applocklib.ui.lockscreen.newsfeed;

/**
 * A card shown in the news feed
 */
public interface NewsCard {

    /**
     * Compared with the CardType constants to pick the view type.
     */
    int getCardType();

    /**
     * Height ratio of the card view
     */
    float getHeightRatio();
}
