/*
 * Converts between dp, sp and pixels and reports screen and status bar sizes. Methods without a
 * Context use display metrics captured once from the AppLockLib context when the class loads. The
 * Context overloads read that context's metrics on each call.
 */
package com.alterel.applocklib.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.alterel.applocklib.base.AppLockLib;

import java.lang.reflect.Field;

public class DisplayUtils 
{
	private static DisplayMetrics displayMetrics = AppLockLib.getContext().getResources().getDisplayMetrics();
	
	private static float convertDimension( int unit, float value, DisplayMetrics metrics )
    {
        float result;

        // dp and sp go through TypedValue.applyDimension; the two numeric cases divide by density
        // instead, and any other unit yields 0.
        switch( unit )
        {
            case TypedValue.COMPLEX_UNIT_DIP:
            case TypedValue.COMPLEX_UNIT_SP:
            {
                result = TypedValue.applyDimension(unit, value, metrics);
                break;
            }
            // pixels to dp
            case 6:
            {
                result = value / metrics.density;
                break;
            }
            // pixels to sp
            case 7:
            {
                result = value / metrics.scaledDensity;
                break;
            }
            default:
            {
                result = 0;
            }
        }

        return result;
    }
	
	/**
     * Transform dp into pixels.
     *
     * @param dp Dimension in dp.
     *
     * @return Dimension in pixels.
     */ 
    
	public static int dpToPx(float dp) 
	{
		// The cast truncates toward zero: 9dp at density 1.5 gives 13.5, returned as 13.
		int px = (int) convertDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
		return px;
    }

	/**
	 * Get the status bar height.
	 */
	public static int getStatusBarHeight()
    {
        int statusBarHeight = 0;
        
        try
        {
            // Reads the status_bar_height resource id from the platform's internal dimension class
            // by reflection; any failure there or in the lookup is printed and 0 is returned.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int id = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = AppLockLib.getContext().getResources().getDimensionPixelSize(id);
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }

        return statusBarHeight;
    }
	
	public static int getScreenWidth(){
		// Falls back to 720 only when no metrics were captured.
		return !isInitialized() ? 720 : displayMetrics.widthPixels;
	}

	public static boolean isInitialized() {
		return displayMetrics != null;
	}

	public static int dpToPx(Context context, float dp) {
		// Same truncation as dpToPx(float), but using the given context's metrics.
		return (int) convertDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static int dipToPx(Context context, int dip) {
		return dpToPx(context, (float) dip);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getStatusBarHeight(Context context) {
		return getStatusBarHeight();
	}
}
