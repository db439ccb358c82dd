/*
 * Adds nothing to BaseFacebookView; both constructors pass straight through, so a card keeps the
 * parent's touch routing through the internal listener.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The container of a news-feed card's content.
 */
public class NewsFeedCardView extends BaseFacebookView {
    public NewsFeedCardView(Context context) {
        super(context);
    }

    public NewsFeedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
