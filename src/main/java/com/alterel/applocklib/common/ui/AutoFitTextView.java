/*
 * TextView that shrinks its text size one pixel at a time during drawing until the text fits the
 * inner width or drops below a minimum. onTextChanged restores the original size and clears
 * needsResize, and the next onDraw measures again through resizeText; needsResize turns true once
 * a shrink step runs, which stops further resizing until the text changes.
 */
package com.alterel.applocklib.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.ResourceUtils;

public class AutoFitTextView extends TypefacedTextView 
{
	private boolean needsResize = false;
	private float originalTextSize = -1;
	private float minTextSize;
	private Paint measurePaint;
	private float currentTextSize;
	
	public AutoFitTextView(Context context, AttributeSet attrs) 
	{
        super(context,attrs);
		originalTextSize = getTextSize();
		
        
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                ResourceUtils.getStyleable(context, "AutoFitTextView"),
                0, 0);

        try 
        {
        	// The fallback minimum is 9dp, converted to pixels with the view context's density; it
        	// is used when the minTextSize attribute is absent.
        	float dpToPx = 9;
			minTextSize = a.getDimension(ResourceUtils.getStyleableIndex(context, "AutoFitTextView", "AutoFitTextView_minTextSize"), DisplayUtils.dpToPx(context, dpToPx));
        } 
        finally 
        {
            a.recycle();
        }
	}	
	
	private void resizeText(String text, int maxWidth) 
	{
		if ( maxWidth <= 0 )
    	{
    		return;
    	}
    	
        measurePaint = new Paint();
    	measurePaint.set( this.getPaint() );
    	// Example: a width of 300 with 10px padding on each side leaves 280, and the loop keeps
    	// shrinking while the measured width is 280 or more.
    	maxWidth -= getPaddingLeft() + getPaddingRight();

    	float[] widths = new float[text.length()];

        Rect bounds = new Rect();
        // The first width comes from glyph bounds; after each shrink step the width is the sum of
        // per-character advances, with each addition truncated to int.
        measurePaint.getTextBounds(text, 0, text.length(), bounds);
        int textWidth = bounds.width();
        
    	currentTextSize = getTextSize();
        while( textWidth >= maxWidth ) 
    	{
    	    needsResize = true;
    		// The check comes before the decrement, so the final size can land up to 1px under
    		// minTextSize, e.g. a minimum of 27 and a size of 27 give 26.
    		if (currentTextSize< minTextSize) 
    			break;
    		else 
    		{
    			currentTextSize-=1f;
    			measurePaint.setTextSize(currentTextSize);
    			int count = measurePaint.getTextWidths(text, widths);
                textWidth = 0;
                for (int m = 0; m < count; m++) 
                    textWidth += widths[m];  
    		}
    	}
    	
    	this.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
	}
	
	@Override
	public void onTextChanged(final CharSequence text, final int start, final int before, final int after) 
	{
		needsResize = false;
	    // The > 0 guard also skips any call that arrives before the constructor has recorded
	    // originalTextSize.
	    if (originalTextSize > 0) 
	    {
	        setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
	    }
	    super.onTextChanged(text, start, before, after);
	}
	
	@Override
	protected void onDraw(Canvas c)
	{
		// While the text fits, needsResize stays false, so every draw measures again.
		if ( !needsResize )
    	{
			resizeText(this.getText().toString(), this.getWidth());
    	}
		super.onDraw(c);
	}
}
