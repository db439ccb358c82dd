package com.alterel.applocklib.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.common.util.FontCache;
import com.alterel.applocklib.utils.ResourceUtils;

/**
 * TextView that draws glyphs from a fixed icon font, with an optional outline pass, horizontal
 * mirroring and an oval or rounded-rect background.
 */
public class WeatherIconFontTextView extends TextView {

    private static final String TAG = WeatherIconFontTextView.class.getSimpleName();

    private String fontName;

    private final int defaultBgColor = Color.parseColor("#dc552c");
    /**
     * #AARRGGBB with alpha 00 is fully transparent, so by default the outline pass draws nothing
     * visible.
     */
    private final int defaultStrokeColor = Color.parseColor("#00000000");

    private TextPaint strokePaint;
	private int strokeColor;
	private float strokeWidth;
    private int bgShape;

    private boolean flipHorizontal;

    private final float defaultOffset = 0f;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public WeatherIconFontTextView(Context context) {

        this(context, null);
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     * <p/>
     * <p>
     * The method onFinishInflate() will be called after all children have been
     * added.
     * </p>
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     * @see #WeatherIconFontTextView(Context, AttributeSet, int)
     */
    public WeatherIconFontTextView(Context context, AttributeSet attrs) {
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
    public WeatherIconFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Styleable array and indices are resolved by name at runtime through ResourceUtils. The
        // finally block below recycles the array even if a lookup throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceUtils.getStyleableArray(context,
                "AppLockIconFontTextView"), defStyle, 0);

        try {
            // The font is fixed here; no attribute overrides it.
            fontName = "cmnow_weather_font_custom.ttf";
            flipHorizontal = typedArray.getBoolean(
                    ResourceUtils.getStyleableIndex(context, "AppLockIconFontTextView",
                            "AppLockIconFontTextView_al_flip_horizontal"), false);
            strokeColor = typedArray
                    .getColor(ResourceUtils.getStyleableIndex(context, "AppLockIconFontTextView",
                            "AppLockIconFontTextView_al_strokeColor"), defaultStrokeColor);
            // Default width 0, which the paint treats as a hairline stroke.
            strokeWidth = typedArray.getFloat(ResourceUtils.getStyleableIndex(context, "AppLockIconFontTextView",
                    "AppLockIconFontTextView_al_strokeWidth"), 0);

            // Size and flags are copied once, the typeface again after applyFont() below. Later
            // changes to the view's text size or typeface do not reach strokePaint.
            strokePaint = new TextPaint();
            strokePaint.setTextSize(getTextSize());
            strokePaint.setTypeface(getTypeface());
            strokePaint.setFlags(getPaintFlags());
            try {
                strokePaint.setStyle(Paint.Style.STROKE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);

            // 0 draws an oval background, 1 a rounded rectangle, and any other value (default -1)
            // leaves the background as inflated.
            bgShape = typedArray
                    .getInt(ResourceUtils.getStyleableIndex(context, "AppLockIconFontTextView",
                            "AppLockIconFontTextView_al_bgShape"), -1);

            if (bgShape == 0) {
                int color = typedArray.getColor(
                        ResourceUtils.getStyleableIndex(context, "AppLockIconFontTextView",
                                "AppLockIconFontTextView_al_bgColor"), defaultBgColor);

                ShapeDrawable backgroundDrawable = new ShapeDrawable(new OvalShape());
                backgroundDrawable.getPaint().setColor(color);
                backgroundDrawable.getPaint().setAntiAlias(true);
                setBackgroundDrawable(backgroundDrawable);
            } else if (bgShape == 1) {
                int dp5 = DisplayUtils.dpToPx(5.0f);
                // Eight values are x/y radius pairs for the four corners, all 5dp here. Null inset
                // and inner radii give a filled shape.
                float[] outerRadii = new float[] {
                        dp5, dp5, dp5, dp5,
                        dp5, dp5, dp5, dp5
                };
                int color = typedArray.getColor(
                        ResourceUtils.getStyleableIndex(context, "AppLockIconFontTextView",
                                "AppLockIconFontTextView_al_bgColor"), defaultBgColor);
                ShapeDrawable backgroundDrawable = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
                backgroundDrawable.getPaint().setColor(color);
                backgroundDrawable.getPaint().setAntiAlias(true);
                setBackgroundDrawable(backgroundDrawable);
            }

            applyFont();
            strokePaint.setTypeface(getTypeface());
            if (DebugLogBridge.debugEnabled) {
                StringBuilder sb = new StringBuilder();

                sb.append(", bgShape : ").append(bgShape).append(", al_strokeColor : ")
                        .append(strokeColor).append(", al_strokeWidth : ").append(strokeWidth);

                DebugLogBridge.log(TAG, "IconFontTextView attrs : " + sb.toString());
            }

        } finally {
            typedArray.recycle();
        }
    }

    /**
     * With any background shape configured (bgShape >= 0) this replaces the background with an
     * oval of the resource colour. With none it does nothing.
     */
    public void setBackgroundColorResource(final int resid) {

        if (bgShape >= 0) {
            ShapeDrawable backgroundDrawable = new ShapeDrawable(new OvalShape());
            backgroundDrawable.getPaint().setColor(getResources().getColor(resid));
            backgroundDrawable.getPaint().setAntiAlias(true);
            setBackgroundDrawable(backgroundDrawable);
        }

    }

    public void setStrokeColor(int color) {

        strokeColor = color;
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {

        strokeWidth = width;
        strokePaint.setStrokeWidth(width);
        invalidate();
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

    @Override
    protected void onDraw(Canvas canvas) {

        if (flipHorizontal) {
            // Translate then scale by -1 mirrors around the vertical centre: with width 100, x =
            // 10 is drawn at 90. The transform also applies to super.onDraw() below.
            canvas.translate(getWidth(), 0f);
            canvas.scale(-1.0f, 1.0f);
        }

        // Centred horizontally. Width 100 and text width 40 give x = 30. It is drawn before the
        // normal text so the fill lands on top of the outline.
        canvas.drawText(getText().toString(),
                (getWidth() - strokePaint.measureText(getText().toString())) / 2, getBaseline(), strokePaint);

        // The normal text is placed by the view's own gravity and padding. The outline only lines
        // up when those also centre it.
        super.onDraw(canvas);
    }

}
