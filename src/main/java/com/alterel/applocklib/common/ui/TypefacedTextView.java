package com.alterel.applocklib.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alterel.applocklib.R;
import com.alterel.applocklib.common.util.FontCache;

import java.util.Locale;

/**
 * TextView that loads its font by file name through FontCache and reads the al_text_font,
 * al_text_bold and al_text_all_caps attributes.
 */
public class TypefacedTextView extends TextView {
    private String fontName;
    private OnLayoutListener layoutListener = null;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public TypefacedTextView(Context context) {
        this(context, null);
        if (TextUtils.isEmpty(fontName)) {
            fontName = "OPENSANS_REGULAR.TTF";//default font
        }

        applyFont();
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     *
     * <p>
     * The method onFinishInflate() will be called after all children have been
     * added.
     * </p>
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     * @see #TypefacedTextView(Context, AttributeSet, int)
     */
    public TypefacedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Perform inflation from XML and apply a class-specific base style. This
     * constructor of View allows subclasses to use their own base style when
     * they are inflating. For example, a Button class's constructor would call
     * this version of the super class constructor and supply
     * <code>R.attr.buttonStyle</code> for <var>defStyle</var>; this allows the
     * theme's button style to modify all of the base view attributes (in
     * particular its background) as well as the Button class's attributes.
     *
     * @param context  The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style
     *                 will be applied (beyond what is included in the theme). This may
     *                 either be an attribute resource, whose value will be retrieved
     *                 from the current theme, or an explicit style resource.
     */
    public TypefacedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.AppLockTypefacedTextView, defStyle, 0);
        fontName = typedArray.getString(R.styleable.AppLockTypefacedTextView_al_text_font);
        // A missing or empty al_text_font attribute falls back to the bundled default font file.
        if (TextUtils.isEmpty(fontName)) {
            fontName = "OPENSANS_REGULAR.TTF";//default font
        }
        boolean isBold = typedArray.getBoolean(R.styleable.AppLockTypefacedTextView_al_text_bold, false);
        // Fake bold is drawn by the paint on top of whatever typeface is set, so it works with
        // fonts that have no bold face.
        this.getPaint().setFakeBoldText(isBold);

        boolean isAllCaps = typedArray.getBoolean(R.styleable.AppLockTypefacedTextView_al_text_all_caps, false);
        // All caps is only honoured when the device language is English; other languages keep
        // their text case unchanged.
        isAllCaps = isEnglishLocale(context) && isAllCaps;

        if (isAllCaps) {
            // The transformation only changes what is displayed; getText() still returns the text
            // as it was set.
            this.setTransformationMethod(new AllCapsTransformationMethod(context));
        }

        applyFont();
        // Recycled last, after every attribute has been read.
        typedArray.recycle();
    }

    /**
     * Any failure, or a null typeface from the cache, keeps the typeface the view already has.
     */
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

    /**
     * Compares only the language code, so en_US and en_GB both count as English. A null locale
     * yields false.
     */
    public static boolean isEnglishLocale(Context ctx) {
        boolean isEnglishLang = false;
        Locale locale = ctx.getResources().getConfiguration().locale;
        if (locale != null) {
            final String englishLang = Locale.ENGLISH.getLanguage();
            isEnglishLang = (englishLang.equals(locale.getLanguage()));
        }
        return isEnglishLang;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The listener runs after super.onLayout(), so it sees the final size and position, on
        // every layout pass.
        super.onLayout(changed, l, t, r, b);
        if (layoutListener != null) {
            layoutListener.onLayout(this);
        }
    }

    /**
     * Holds one listener; a new call replaces the previous one and null stops the callbacks.
     */
    public void setOnLayoutListener(OnLayoutListener listener) {
        layoutListener = listener;
    }

    /**
     * Called after every layout pass of the view it is set on.
     */
    public interface OnLayoutListener {
        void onLayout(TextView view);
    }
}
