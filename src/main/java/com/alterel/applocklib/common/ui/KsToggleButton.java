/*
 * ToggleButton that shows only a background picture chosen from four drawables by checked and
 * enabled state, with blank on and off text and a font set from an attribute. The constructors
 * chain to the three-argument form, which applies the font and loads the drawables.
 * refreshDrawableState and onFinishInflate then call updateBackground to pick the drawable that
 * matches the current state.
 */
package com.alterel.applocklib.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import com.alterel.applocklib.common.util.FontCache;
import com.alterel.applocklib.utils.ResourceUtils;

public class KsToggleButton extends ToggleButton {

    private String fontName;

    public KsToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceUtils.getStyleable(context, "AppLockTypefacedButton"), defStyle, 0);
        // A missing or empty attribute falls back to OPENSANS_REGULAR.TTF.
        fontName = a.getString(ResourceUtils.getStyleableIndex(context, "AppLockTypefacedButton", "AppLockTypefacedButton_al_button_font"));
        if (TextUtils.isEmpty(fontName)) {
            fontName = "OPENSANS_REGULAR.TTF";
        }
        applyFont();
        a.recycle();
        loadDrawables(context);
    }

    public KsToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        loadDrawables(context);
    }

    public KsToggleButton(Context context) {
        this(context, null);
        loadDrawables(context);
    }

    /**
     * These initializers run right after the superclass constructor returns and before the
     * three-argument constructor body, so any background update during super construction sees
     * null drawables.
     */
    private Drawable checkedDrawable = null;
    private Drawable uncheckedDrawable = null;

    private Drawable checkedDisabledDrawable = null;
    private Drawable uncheckedDisabledDrawable = null;

    protected void loadDrawables(Context context) {
        // A failed lookup is swallowed, leaving that drawable and any not yet loaded as null;
        // setBackgroundDrawable then gets null for the matching state.
        try {

            uncheckedDrawable = context.getResources().getDrawable(ResourceUtils.getDrawableId("applock_checkbox_unchecked"));
            checkedDrawable = context.getResources().getDrawable(ResourceUtils.getDrawableId("applock_checkbox_checked"));

            checkedDisabledDrawable = context.getResources().getDrawable(ResourceUtils.getDrawableId("applock_checkbox_checked"));
            uncheckedDisabledDrawable = context.getResources().getDrawable(ResourceUtils.getDrawableId("applock_checkbox_unchecked"));

        } catch (Exception e) {
        }

        // set blank Text
        setTextOff("");
        setTextOn("");
    }

    @Override
    protected void onFinishInflate() {
        this.updateBackground();
    }
    
    @Override
    public void refreshDrawableState() {
    	// Runs on every drawable-state change, such as toggling or enabling, so the background
    	// tracks the state.
    	super.refreshDrawableState();
    	updateBackground();
    }

    private void updateBackground() {
        // Example: checked and disabled selects checkedDisabledDrawable; unchecked and enabled
        // selects uncheckedDrawable.
        if (super.isChecked()) {
            if (super.isEnabled()) {
                setBackgroundDrawable(checkedDrawable);
            } else {
                setBackgroundDrawable(checkedDisabledDrawable);
            }
        } else {
            if (super.isEnabled()) {
                setBackgroundDrawable(uncheckedDrawable);
            } else {
                setBackgroundDrawable(uncheckedDisabledDrawable);
            }
        }
    }

    private void applyFont() {
        if (!TextUtils.isEmpty(fontName)) {
            try {
                Typeface typeface = FontCache.getTypeface(getContext(), fontName);
                if (typeface != null) {
                    setTypeface(typeface);
                }
            } catch (Exception e) {
            }
        }
    }

}
