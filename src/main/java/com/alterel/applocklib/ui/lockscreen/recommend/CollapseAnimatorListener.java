/*
 * Paired with hideCard's animator set. The banner is made visible as the collapse starts so its
 * fade-in can be seen. At the end the main panel is set to GONE and loses the touch-consuming
 * listener added by ExpandAnimatorListener.
 */
package com.alterel.applocklib.ui.lockscreen.recommend;

import android.animation.Animator;
import android.view.View;

class CollapseAnimatorListener implements Animator.AnimatorListener{
    final RecommendCMSCard card;

    CollapseAnimatorListener(RecommendCMSCard card) {
        this.card = card;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.card.bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.card.mainLayout.setVisibility(View.GONE);
        this.card.mainLayout.setOnTouchListener(null);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
