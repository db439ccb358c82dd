/*
 * Paired with showCard's animator set. Once the expansion ends it hides the banner and makes the
 * title area and both buttons clickable, since createView leaves them unclickable. It also makes
 * the main panel swallow touches until CollapseAnimatorListener removes that listener.
 */
package com.alterel.applocklib.ui.lockscreen.recommend;

import android.animation.Animator;
import android.view.View;

class ExpandAnimatorListener implements Animator.AnimatorListener {
    final RecommendCMSCard card;

    ExpandAnimatorListener(RecommendCMSCard card) {
        this.card = card;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.card.bannerLayout.setVisibility(View.GONE);
        this.card.mainTitleLayout.setClickable(true);
        this.card.doneButton.setClickable(true);
        this.card.cancelButton.setClickable(true);
        this.card.mainLayout.setOnTouchListener(new ConsumeTouchListener(this));
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
