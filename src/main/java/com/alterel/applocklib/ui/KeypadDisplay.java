/*
 * Shows keypad input as a row of up to ten dot images found in the given layout, and keeps the
 * typed string alongside them. append and deleteLast change the string and reveal or hide the one
 * dot whose index follows from the new length. clear empties the string and hides every dot, while
 * showError and showOk swap every dot's image for a status mask. Compact style draws dots with a
 * generated oval drawable; the other styles use mask drawables chosen by style.
 */
package com.alterel.applocklib.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.ResourceUtils;

import java.util.ArrayList;

/**
 * Display for keypad layout.
 */
class KeypadDisplay {
    final AppLockKeypadController controller;
    private View root;
    /**
     * Dots are held in the order display_1 to display_10; views missing from the layout are
     * skipped, so the list can hold fewer than ten.
     */
    private ArrayList<ImageView> dots;
    private AppLockKeypadController.Style style;
    private Drawable dotDrawable;
    /**
     * Typed characters; while it fits the dots list, its length equals the number of visible dots.
     */
    private String input;

    public KeypadDisplay(AppLockKeypadController controller, View layout, AppLockKeypadController.Style style) {
        this.controller = controller;
        this.dots = new ArrayList<ImageView>();
        this.input = "";
        root = layout;
        this.style = style;
        // Oval of a fixed colour, 10dp square, used as the dot image in Compact style.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(0x7FFFFFFF);
        drawable.setSize(
                DisplayUtils.dpToPx(10.0F)
                , DisplayUtils.dpToPx(10.0F));
        dotDrawable = drawable;
        // Runs last because addDot reads root, style and dotDrawable, all of which must already be
        // set.
        setupDots();
    }

    public synchronized void append(String c) {
        // Input is capped at ten characters, matching the ten dot ids; characters past the cap are
        // dropped without any change to the display.
        if (input.length() < 10) {
            input = input.concat(c);
            // Example: appending "3" to "12" gives length 3, so updateDots shows the dot at index
            // 2.
            updateDots();
        }
    }

    public synchronized void deleteLast() {
        // Deleting from empty input is a no-op.
        if (input.length() == 0)
            return;
        input = input.substring(0, input.length() - 1);
        // After trimming, the new length is the index of the dot that showed the removed
        // character: "123" becomes "12", and dot 2 is hidden.
        dots.get(input.length()).setVisibility(View.GONE);
    }

    public String getInput() {
        return input;
    }

    /**
     * Hides every dot and restores its normal image, undoing any earlier showError or showOk.
     */
    public void clear() {
        input = "";
        for (View view : dots) {
            view.setVisibility(View.GONE);
        }
        for (ImageView view : dots) {
            if (style == AppLockKeypadController.Style.Compact) {
                view.setImageDrawable(dotDrawable);
            } else {
                view.setImageResource(getMaskResource());
            }
        }
    }

    public void showError() {
        // Only the images change and visibility stays as it is, so the status mask appears only on
        // dots that are already visible.
        for (ImageView view : dots)
            view.setImageResource(getErrorMaskResource());
    }

    public void showOk() {
        for (ImageView view : dots)
            view.setImageResource(getOkMaskResource());
    }

    /**
     * Order matters: list index i holds display_(i+1), the mapping that updateDots and deleteLast
     * rely on.
     */
    private void setupDots() {
        addDot(ResourceUtils.getViewId(AppLockLib.getContext(), "applock_keypad_display_1"));
        addDot(ResourceUtils.getViewId(AppLockLib.getContext(), "applock_keypad_display_2"));
        addDot(ResourceUtils.getViewId(AppLockLib.getContext(), "applock_keypad_display_3"));
        addDot(ResourceUtils.getViewId(AppLockLib.getContext(), "applock_keypad_display_4"));
        addDot(ResourceUtils.getViewId(AppLockLib.getContext(), "applock_keypad_display_5"));
        addDot(ResourceUtils.getViewId(AppLockLib.getContext(), "applock_keypad_display_6"));
        addDot(ResourceUtils.getViewId(AppLockLib.getContext(), "applock_keypad_display_7"));
        addDot(ResourceUtils.getViewId(AppLockLib.getContext(), "applock_keypad_display_8"));
        addDot(ResourceUtils.getViewId(AppLockLib.getContext(), "applock_keypad_display_9"));
        addDot(ResourceUtils.getViewId(AppLockLib.getContext(), "applock_keypad_display_10"));
    }

    private void addDot(int resId) {
        // Ids with no matching view in this layout are skipped without error.
        ImageView view = (ImageView) root.findViewById(resId);
        if (view != null) {
            if (style == AppLockKeypadController.Style.Compact) {
                view.setImageDrawable(dotDrawable);
            } else {
                view.setImageResource(getMaskResource());
            }
            view.setVisibility(View.GONE);
            dots.add(view);
        }
    }

    private int getMaskResource() {
        // LockScreen and Compact share the lock-screen mask; any other style uses the settings
        // mask. The error and OK variants below follow the same split.
        switch (style) {
            case LockScreen:
            case Compact:
                return ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_keypad_mask");
            default:
                return ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_setting_keypad_mask");
        }
    }

    private int getErrorMaskResource() {
        switch (style) {
            case LockScreen:
            case Compact:
                return ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_keypad_mask_error");
            default:
                return ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_setting_keypad_mask_error");
        }
    }

    private int getOkMaskResource() {
        switch (style) {
            case LockScreen:
            case Compact:
                return ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_keypad_mask_ok");
            default:
                return ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_setting_keypad_mask_ok");
        }
    }

    private void updateDots() {
        // The range check keeps the index within 0..9, so the dot at index length-1 is shown only
        // for lengths 1 through 10.
        if (input.length() > 0 && input.length() <= 10) {
            dots.get(input.length() - 1).setVisibility(View.VISIBLE);
        }
    }
}
