/*
 * Sorts news cards by height ratio, smallest first. compare delegates to compareItems, which uses
 * Double.compare, so NaN and negative zero still get a consistent order.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsCard;

import java.util.Comparator;

class FeedItemComparator implements Comparator<NewsCard> {
    final NewsFeedLogic feedLogic;

    FeedItemComparator(NewsFeedLogic logic) {
        this.feedLogic = logic;
    }

    public int compare(NewsCard left, NewsCard right) {
        return compareItems(left, right);
    }

    public int compareItems(NewsCard left, NewsCard right) {
        // goes from  small to large
        return Double.compare(left.getHeightRatio(), right.getHeightRatio());
    }
}
