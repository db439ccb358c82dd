/*
 * TextClock whose attribute-taking constructors read a font name and a bold flag from the
 * AppLockTypefacedTextView styleable, set fake bold on the paint and apply the font through
 * FontCache. isEnglishLocale is a static helper that compares the configuration locale's language
 * with English.
 */
package com.alterel.applocklib.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.util.FontCache;
import com.alterel.applocklib.utils.ResourceUtils;
import com.cz.vhrdina.textclockbackport.TextClock;

import java.util.Locale;

/**
 * TextClock from the backport library that takes its font and bold flag from the
 * AppLockTypefacedTextView attributes.
 */
public class TypedfacedTextClock extends TextClock {
    private String fontName;

    // Constructor for the Clock class
    public TypedfacedTextClock(Context context) {
        // Only the constructors taking attributes read them. The one-argument form
        // keeps the default typeface.
        super(context);
    }

    public TypedfacedTextClock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypedfacedTextClock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The styleable and the font index are resolved with the library context from AppLockLib,
        // while the bold and all-caps indexes below use the view's context.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceUtils.getStyleable(AppLockLib.getContext(), "AppLockTypefacedTextView"), defStyle, 0);
        fontName = a.getString(ResourceUtils.getStyleableIndex(AppLockLib.getContext(), "AppLockTypefacedTextView", "AppLockTypefacedTextView_al_text_font"));
        // An empty or missing font name falls back to OPENSANS_REGULAR.TTF.
        if(TextUtils.isEmpty(fontName)) {
            fontName = "OPENSANS_REGULAR.TTF";
        }

        final boolean bold = a.getBoolean(ResourceUtils.getStyleableIndex(context, "AppLockTypefacedTextView", "AppLockTypefacedTextView_al_text_bold"), false);
        // Fake bold thickens the glyphs on the paint itself, so it works with any typeface,
        // including the one applyFont sets afterwards.
        getPaint().setFakeBoldText(bold);

        if (isEnglishLocale(context) && a.getBoolean(ResourceUtils.getStyleableIndex(context, "AppLockTypefacedTextView", "AppLockTypefacedTextView_al_text_all_caps"), false)){
            // all-caps attribute is read but not applied
        }

        applyFont();
        a.recycle();
    }

    private void applyFont() {
        // A load failure or a null typeface leaves the clock's current typeface in place.
        if (!TextUtils.isEmpty(fontName)) {
            try {
                Typeface tf = FontCache.getTypeface(getContext(),fontName);
            if ( tf != null )
            {
                this.setTypeface(tf);
            }
            }catch (Exception e) {
            }
        }
    }

    public static boolean isEnglishLocale(Context context) {
        // Only the language code is compared: en_US and en_GB both return true, fr_FR returns
        // false, and a null locale returns false.
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale != null) {
            return Locale.ENGLISH.getLanguage().equals(locale.getLanguage());
        } else {
            return false;
        }
    }
}
