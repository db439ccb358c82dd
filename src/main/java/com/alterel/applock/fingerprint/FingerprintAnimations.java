/*
 * Builds the view animations for the fingerprint hint screen. Each factory returns a new,
 * unstarted animation for the caller to attach to a view. Sets are created with shareInterpolator
 * false, so each child keeps its own timing curve.
 */
package com.alterel.applock.fingerprint;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;

public class FingerprintAnimations {
    public static AnimationSet createHintArrowAnimation() {
        // Moves down by twice the arrow margin dimension, fades to 70% and shrinks vertically to
        // 80% about its center. Each part runs over 400 ms and reverses forever, so the arrow bobs
        // in an 800 ms cycle.
        Animation translateBottom = new TranslateAnimation(0.0f, 0.0f, 0.0f,
                (int) AppLockLib.getContext().getResources().getDimension(R.dimen.applock_finger_print_hint_arrow_margin_botton) * 2);
        translateBottom.setDuration(400);
        translateBottom.setRepeatMode(Animation.REVERSE);
        translateBottom.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f,0.7f);
        alphaAnimation.setDuration(400);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(400);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(translateBottom);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        return animationSet;
    }
    public static Animation createBlinkAnimation() {
        // A slower pulse than the arrow: alpha swings between 1.0 and 0.7 every 600 ms, forever.
        AlphaAnimation blinkAnimation = new AlphaAnimation(1.0f,0.7f);
        blinkAnimation.setDuration(600);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        return blinkAnimation;
    }
    public static AnimationSet createEnterAnimation() {
        AlphaAnimation enterAnimation = new AlphaAnimation(0.0f,1.0f);
        enterAnimation.setDuration(300);
        ScaleAnimation enterScaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.6f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        enterScaleAnimation.setDuration(300);
        // Starts after the 300 ms enter phase and multiplies with the held 1.1 end of the first
        // scale: 1.1 × 0.90909 ≈ 1.0. The view grows from 60% to 110% of its height, then settles
        // at full height, pivoting on its bottom edge.
        ScaleAnimation exitScaleAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.90909f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        exitScaleAnimation.setStartOffset(300);
        exitScaleAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(enterAnimation);
        animationSet.addAnimation(enterScaleAnimation);
        animationSet.addAnimation(exitScaleAnimation);
        return animationSet;
    }
}
