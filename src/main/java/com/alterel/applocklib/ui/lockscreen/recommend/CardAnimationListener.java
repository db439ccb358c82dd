/*
 * Keeps the banner arrow bouncing. When one run of the arrow animation ends and the banner is
 * still visible, it posts message 0 to the card's handler one second later. CardHandler answers by
 * starting a fresh arrow animation that carries a new one of these listeners.
 */
package com.alterel.applocklib.ui.lockscreen.recommend;

import android.view.View;
import android.view.animation.Animation;

class CardAnimationListener implements Animation.AnimationListener {
    final RecommendCMSCard card;

    CardAnimationListener(RecommendCMSCard card) {
        this.card = card;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.card.bannerLayout != null && this.card.bannerLayout.getVisibility() == View.VISIBLE) {
            this.card.handler.sendEmptyMessageDelayed(0, 1000L);
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
