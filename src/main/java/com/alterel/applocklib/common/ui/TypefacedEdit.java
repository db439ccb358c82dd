/*
 * EditText that reads a font name from the AppLockTypefacedButton styleable, the same attribute
 * the buttons use, and applies it through FontCache, falling back to OPENSANS_REGULAR.TTF.
 */
package com.alterel.applocklib.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.alterel.applocklib.common.util.FontCache;
import com.alterel.applocklib.utils.ResourceUtils;

public class TypefacedEdit extends EditText 
{
	private String fontName;
	/**
	 * Only the constructors that take attributes call loadTypeface; this one keeps the platform
	 * default typeface.
	 */
	public TypefacedEdit(Context context) 
	{
	    super(context);
	}
	public TypefacedEdit(Context context, AttributeSet attrs)
	{
	    // Calls the two-argument superclass constructor instead of chaining, so EditText's default
	    // style attribute applies while loadTypeface reads with defStyle 0.
	    super(context, attrs);
	    loadTypeface(context, attrs, 0);
	}
	public TypefacedEdit(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		loadTypeface(context, attrs, defStyle);
		
	}

	private void loadTypeface(Context context, AttributeSet attrs, int defStyle) 
	{
		TypedArray a = context.obtainStyledAttributes(attrs, ResourceUtils.getStyleable(context, "AppLockTypefacedButton"), defStyle, 0);
		fontName = a.getString(ResourceUtils.getStyleableIndex(context, "AppLockTypefacedButton", "AppLockTypefacedButton_al_button_font"));
		if ( TextUtils.isEmpty(fontName) )
		{
		    fontName = "OPENSANS_REGULAR.TTF";
		}
		applyFont();
		a.recycle();
		
		
	}
	
	private void applyFont() 
	{
		// Failures are swallowed and a null typeface is skipped.
		if ( !TextUtils.isEmpty(fontName) )
	    {
		    try
		    {
		        Typeface typeface = FontCache.getTypeface(getContext(), fontName);
		        if ( typeface != null )
		    	{
		    		this.setTypeface(typeface);
		    	}
		    }
		    catch (Exception e)
		    {
		    }
	    }

	}
}
