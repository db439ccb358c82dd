/*
 * Click listener tied to one ClickableCard. Any click reports that card to NewsFeedReporter as a
 * dismissed item.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import android.view.View;

import com.alterel.applocklib.ui.lockscreen.logic.NewsFeedReporter;

class CardClickListener implements View.OnClickListener {

    final ClickableCard card;

    CardClickListener(ClickableCard card) {
        super();
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        NewsFeedReporter.reportItemDismissed(this.card);
    }
}
