/*
 * Drives two progress-based transitions for the lock screen weather card, each taking a progress
 * value from 0 to 1 per frame. fadeBetweenViews cross-fades two views around the 0.5 midpoint
 * while fading a background out. animateIconToCard moves an icon view from the content view's icon
 * location toward a target location and scales it along the way. All animation state lives in
 * static fields, so scaling continues from the previous call's progress, and two icon animations
 * running at once would overwrite each other's state.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.ui.lockscreen.newsfeed.ContentNewsFeedView;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.ResourceUtils;

public class CardAnimator {

    private static DecelerateInterpolator decelerator;
    private static AccelerateInterpolator accelerator;
    /**
     * Progress from the previous animateIconToCard call. Comparing it with the new progress
     * detects a crossing of the 0.2 phase boundary in either direction.
     */
    private static float lastProgress;
    /**
     * Scale at the start and end of the current phase. It is reset when the phase boundary is
     * crossed and when progress reaches exactly 0 or 1.
     */
    private static float startScale;
    private static float endScale;

    public CardAnimator() {
    }

    public static float getSwitchPoint() {
        return 0.5F;
    }

    /**
     * Falls linearly from 1 at progress 0 to 0 at 0.5, so progress 0.2 gives 0.6. Past 0.5 it goes
     * negative, which is why it is applied only below the midpoint.
     */
    private static float fadeOutAlpha(float progress) {
        return 1.0F - 2.0F * progress;
    }

    /**
     * Rises linearly from 0 at progress 0.5 to 1 at progress 1, so 0.75 gives 0.5.
     */
    private static float fadeInAlpha(float progress) {
        return (progress - getSwitchPoint()) * 2.0F;
    }

    private static float getMidpoint() {
        return 0.5F;
    }

    public static boolean isTransitionLocked() {
        return false;
    }

    /**
     * Background alpha falls linearly with progress. Below 0.5 only the fading-out view and its
     * label are visible, and above 0.5 only the fading-in view. At exactly 0.5 neither branch
     * runs, so visibility and alpha keep their previous values.
     */
    public static void fadeBetweenViews(float progress, View fadeOutView, View fadeInView, View backgroundView, TextView fadeOutLabel) {
        backgroundView.setAlpha(1.0F - progress);
        if(progress < getMidpoint()) {
            // Visibility is changed only when it differs, so repeated frames do not set it again.
            if(!isTransitionLocked() && fadeInView.getVisibility() != 4) {
                fadeInView.setVisibility(4);
            }

            if(fadeOutView.getVisibility() != 0) {
                fadeOutLabel.setVisibility(0);
                fadeOutView.setVisibility(0);
            }

            fadeOutView.setAlpha(fadeOutAlpha(progress));
            fadeOutLabel.setAlpha(fadeOutAlpha(progress));
        } else if(isTransitionLocked()) {
            fadeOutView.setAlpha(0.0F);
            fadeOutLabel.setVisibility(4);
            fadeOutView.setVisibility(4);
        }

        if(progress > getSwitchPoint()) {
            if(!isTransitionLocked() && fadeOutView.getVisibility() != 4) {
                fadeOutLabel.setVisibility(4);
                fadeOutView.setVisibility(4);
            }

            if(fadeInView.getVisibility() != 0) {
                fadeInView.setVisibility(0);
            }

            fadeInView.setAlpha(fadeInAlpha(progress));
        } else if(isTransitionLocked()) {
            fadeInView.setAlpha(0.0F);
            fadeInView.setVisibility(4);
        }

    }

    /**
     * Does nothing unless icon, contentView, iconView and targetLocation are all non-null;
     * cardView is not checked. Progress up to 0.2 is phase one (decelerating) and the rest is
     * phase two (accelerating), each mapped to 0..1 within its own phase.
     */
    public static void animateIconToCard(float progress, int[] targetLocation, Drawable icon, ContentNewsFeedView contentView, View iconView, View cardView) {
        if(icon != null && contentView != null && iconView != null && targetLocation != null) {
            Context context = AppLockLib.getContext();
            int[] iconLocation = contentView.getIconLocation();
            // The title icon scale is the title icon size divided by the weather card size. Phase
            // two ends at this scale when progress reaches 1.
            float cardSize = (float)context.getResources().getDimensionPixelOffset(ResourceUtils.getDimensionId("lock_screen_head_weather_card_size"));
            float titleIconScale = (float)context.getResources().getDimensionPixelOffset(ResourceUtils.getDimensionId("applock_lockscreen_title_icon_size")) / cardSize;
            // the progress is split at 0.2 into two phases, each with its own interpolator
            boolean firstPhase;
            if(progress <= 0.2F) {
                firstPhase = true;
            } else {
                firstPhase = false;
            }

            Interpolator interpolator = null;
            if(firstPhase) {
                interpolator = decelerator;
            } else {
                interpolator = accelerator;
            }

            float scaleDelta = 0.0F;
            // crossing the phase boundary restarts the scaling from the current scale
            if(lastProgress <= 0.2F && progress > 0.2F) {
                startScale = iconView.getScaleX();
                endScale = titleIconScale;
            } else if(lastProgress > 0.2F && progress <= 0.2F) {
                startScale = 1.0F;
                endScale = iconView.getScaleX();
            }

            // Saved before the scale is computed, so the next call compares against this progress.
            lastProgress = progress;
            if(firstPhase) {
                scaleDelta = -(startScale - endScale);
            } else {
                scaleDelta = -(startScale - endScale);
            }

            float phaseProgress = progress;
            float hidden = 0.0F;
            float phaseLength;
            if(firstPhase) {
                phaseLength = 0.2F;
            } else {
                phaseLength = 0.8F;
                phaseProgress = progress - 0.2F;
            }

            // Example: progress 0.6 is in phase two and gives (0.6 - 0.2) / 0.8 = 0.5 of that
            // phase. Progress 0.1 gives 0.1 / 0.2 = 0.5 of phase one.
            float fraction = phaseProgress / phaseLength;
            float scale = startScale + interpolator.getInterpolation(fraction) * scaleDelta;
            // A top-left pivot keeps the scaled icon anchored at its translated corner.
            iconView.setPivotX(0.0F);
            iconView.setPivotY(0.0F);
            iconView.setScaleX(scale);
            iconView.setScaleY(scale);
            float offsetX = (float)(iconLocation[0] - targetLocation[0]);
            float offsetY = (float)(iconLocation[1] - targetLocation[1]);
            float startX = (float)iconLocation[0];
            // Translation is linear and does not use the interpolator. At progress 0 the icon sits
            // at the content view's icon location, and at progress 1 it reaches targetLocation,
            // with the status bar height subtracted from y in both cases.
            float startY = (float)(iconLocation[1] - DisplayUtils.getStatusBarHeight(AppLockLib.getContext()));
            iconView.setTranslationX(-offsetX * progress + startX);
            iconView.setTranslationY(-offsetY * progress + startY);
            boolean atEdge;
            // At exactly 0 or 1 the moving icon is hidden, and the card and the content view's own
            // icon show instead. In between, only the moving icon shows and the card is
            // transparent.
            if(progress != 0.0F && progress != 1.0F) {
                atEdge = false;
            } else {
                atEdge = true;
            }

            float alpha = hidden;
            if(!atEdge) {
                alpha = 1.0F;
            }

            iconView.setAlpha(alpha);
            if(atEdge) {
                alpha = 1.0F;
            } else {
                alpha = hidden;
            }

            cardView.setAlpha(alpha);
            contentView.setIconAlpha(atEdge);
            // Reaching an end resets the shared scale state. From 0, the next phase one grows the
            // icon from 1 to 1.2. From 1, phase two runs from 1.2 to the title scale.
            if(progress == 0.0F) {
                startScale = 1.0F;
                endScale = 1.2F;
                lastProgress = 0.0F;
            } else if(progress == 1.0F) {
                startScale = 1.2F;
                endScale = titleIconScale;
                lastProgress = 1.0F;
            }

        }
    }

    static {
        // Initial state matches the reset at progress 0, where phase one grows the icon from scale
        // 1 to 1.2.
        decelerator = new DecelerateInterpolator();
        accelerator = new AccelerateInterpolator();
        lastProgress = 0.0F;
        startScale = 1.0F;
        endScale = 1.2F;
    }
}
