/*
 * Receives the delayed message 0 posted by CardAnimationListener and, while the banner is still
 * visible, restarts the arrow animation on arrowView. Any other message, or a hidden or null
 * banner, ends the loop.
 */
package com.alterel.applocklib.ui.lockscreen.recommend;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class CardHandler extends Handler {
    final RecommendCMSCard card;

    CardHandler(RecommendCMSCard card) {
        this.card = card;
    }

    @Override
    public void dispatchMessage(Message message) {
        if (message.what == 0 && this.card.bannerLayout != null && this.card.bannerLayout.getVisibility() == View.VISIBLE) {
            this.card.arrowView.startAnimation(this.card.createArrowAnimation());
        }

    }
}
