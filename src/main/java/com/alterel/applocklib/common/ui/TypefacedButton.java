/*
 * Button that loads a font from the AppLockTypefacedButton font attribute, defaulting to
 * OPENSANS_REGULAR.TTF, and applies it through FontCache.
 */
package com.alterel.applocklib.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.alterel.applocklib.common.util.FontCache;
import com.alterel.applocklib.utils.ResourceUtils;

public class TypefacedButton extends Button
{
	private String fontName;
	public TypefacedButton(Context context) 
	{
		// With null attributes the three-argument constructor has already resolved the default
		// name, so the button ends up with OPENSANS_REGULAR.TTF either way.
		this(context, null);
		try 
		{
			fontName = "OPENSANS_REGULAR.TTF";
			applyFont();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}
	public TypefacedButton(Context context, AttributeSet attrs)
	{
	    this(context, attrs, 0);
	}
	public TypefacedButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		// Any exception from the attribute lookups is printed, and construction continues with the
		// typeface set so far.
		try 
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
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private void applyFont() 
	{
		// FontCache failures are swallowed and a null result is skipped, leaving the current
		// typeface.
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
