/*
 * When the dialog appears, plays an alpha animation on the "mask" child of the given view: a quick
 * fade up to 0.9, then a slower fade out.
 */
package com.alterel.intruder.ui;

import android.content.DialogInterface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import com.alterel.applocklib.utils.ResourceUtils;

class DialogShowAnimationListener implements DialogInterface.OnShowListener {
    final IntruderSelfieExperienceActivity activity;
    final View view;

    DialogShowAnimationListener(IntruderSelfieExperienceActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // false lets each child keep its own interpolator instead of sharing the set's.
        AnimationSet set = new AnimationSet(false);
        AlphaAnimation escapeAlpha = new AlphaAnimation(0.00f, 0.90f);
        escapeAlpha.setDuration(100);
        escapeAlpha.setInterpolator(new AccelerateInterpolator(1));
        escapeAlpha.setFillAfter(true);

        // Starts 150 ms in and runs 900 ms, taking the mask from fully opaque to transparent.
        AlphaAnimation alphaAnim = new AlphaAnimation(1.00f, 0.0f);
        alphaAnim.setStartOffset(150);
        alphaAnim.setDuration(900);
        alphaAnim.setInterpolator(new DecelerateInterpolator(1));

        set.addAnimation(escapeAlpha);
        set.addAnimation(alphaAnim);

        View mask = view.findViewById(ResourceUtils.getIdByName("mask"));
        // The whole set waits 300 ms, and fill-after leaves the mask at its final alpha instead of
        // snapping back.
        set.setStartOffset(300);
        set.setFillAfter(true);
        mask.startAnimation(set);
    }
}
