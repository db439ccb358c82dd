/*
 * TextView that always renders with the font file CMS_IconFonts.ttf from FontCache and can draw an
 * outline under its text. The constructor reads the stroke colour and width attributes into a
 * separate TextPaint. onDraw paints the text with that paint first and then lets TextView draw the
 * normal fill on top.
 */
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

import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.common.util.FontCache;
import com.alterel.applocklib.utils.ResourceUtils;

public class IconFontTextView extends TextView {
	private static final String TAG = IconFontTextView.class.getSimpleName();
	private final float fixedZero = 0.0f;
	private final int transparentColor = Color.parseColor("#00000000");
	private String fontName;
	private TextPaint strokePaint;
	private int strokeColor;
	private float strokeWidth;	

	public IconFontTextView(Context context) {
		this(context, null);
	}

	public IconFontTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IconFontTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray a = context.obtainStyledAttributes(attrs,
				ResourceUtils.getStyleable(context, "AppLockIconFontTextView"), defStyle, 0);
		try {
			fontName = "CMS_IconFonts.ttf";
			// The default stroke colour is fully transparent and the default width is 0, so
			// without these attributes the outline pass draws nothing visible.
			strokeColor = a.getColor(ResourceUtils.getStyleableIndex(context, "AppLockIconFontTextView", "AppLockIconFontTextView_al_strokeColor"), transparentColor);
			strokeWidth = a.getFloat(ResourceUtils.getStyleableIndex(context, "AppLockIconFontTextView", "AppLockIconFontTextView_al_strokeWidth"), fixedZero);

			strokePaint = new TextPaint();
			// Size and flags are copied once here, before applyFont runs; the typeface is copied again
			// after it. Later size or typeface changes on the view do not reach strokePaint.
			strokePaint.setTextSize(this.getTextSize());
			strokePaint.setTypeface(this.getTypeface());
			strokePaint.setFlags(this.getPaintFlags());
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setColor(strokeColor);
			strokePaint.setStrokeWidth(strokeWidth);
			applyFont();
			// Copied again because applyFont may have replaced the view's typeface; without this
			// the outline would use the typeface from before the icon font.
			strokePaint.setTypeface(this.getTypeface());
		} finally {
			a.recycle();
		}

	}

	/**
	 * 0 -> circle / oval 1 -> rounded rect (5dp)
	 * 
	 * @param type
	 * @param color
	 */
	public void setBackground(int type, int color) {
		// Any type other than 0 or 1 leaves the background unchanged.
		if (type == 0) {
			ShapeDrawable bgDrawable = new ShapeDrawable(new OvalShape());
			bgDrawable.getPaint().setColor(color);
			bgDrawable.getPaint().setAntiAlias(true);
			setBackgroundDrawable(bgDrawable);
		} else if (type == 1) {
			// 5dp is converted with the cached display metrics in DisplayUtils, e.g. 10px at
			// density 2.0; the same radius fills all eight entries, an x and a y value for each of
			// the four corners.
			int px = DisplayUtils.dpToPx(5f);
			float r = px;
			float[] outerRadii = new float[] { r, r, r, r, r, r, r, r };
			ShapeDrawable bgDrawable = new ShapeDrawable(new RoundRectShape(
					outerRadii, null, null));
			bgDrawable.getPaint().setColor(color);
			bgDrawable.getPaint().setAntiAlias(true);
			setBackgroundDrawable(bgDrawable);
		}
	}

	private void applyFont() {
		// Failures are swallowed and a null typeface from FontCache is skipped, so the view then
		// keeps its previous typeface.
		if (!TextUtils.isEmpty(fontName)) {
			try {
				Typeface typeface = FontCache.getTypeface(getContext(),
						fontName);
				if (typeface != null) {
					setTypeface(typeface);
				}
			} catch (Exception e) {
				
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The outline is centred across the full view width at the TextView baseline, and it is
		// drawn before super.onDraw so the fill covers its inner half.
		canvas.drawText(this.getText().toString(), (this.getWidth() - strokePaint.measureText(this.getText().toString())) / 2, this.getBaseline(), strokePaint);		
		super.onDraw(canvas);
	}	
}
