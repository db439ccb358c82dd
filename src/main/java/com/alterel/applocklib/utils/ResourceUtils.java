/*
 * Looks up Android resource ids by name at runtime with Resources.getIdentifier, which returns 0
 * when nothing matches. Through those ids it reads string, drawable, bitmap and colour values. The
 * core getters use either AppLockLib's context or a caller's context, and checkResourceId reports
 * misses when logging is on. Styleable ids and arrays come by reflection from an R$styleable
 * class. The short methods at the end are aliases that forward to these getters.
 */
package com.alterel.applocklib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;

import java.lang.reflect.Field;

public class ResourceUtils {
    
	/**
	 * Only reports: the id, 0 included, is passed back unchanged. The Toast shows only when
	 * DebugLogBridge.enableLog is set, and showing a Toast needs a thread with a Looper.
	 */
	private static int checkResourceId(int id, String fullName) {
        if (DebugLogBridge.enableLog && id == 0) {
            DebugLogBridge.log("ResourcesUtil", "Cannot find resource for " + fullName);
            Toast.makeText(AppLockLib.getContext(), "Cannot find resource for " + fullName, Toast.LENGTH_SHORT).show();
        }
        return id;
	}

	public static int getIntegerResId(String name) {
		return checkResourceId(AppLockLib.getContext().getResources().getIdentifier(name, "integer",
				AppLockLib.getPackageName()), name);
	}

	/**
	 * Layout, string and id lookups that take a Context search that context's package. The other
	 * Context variants search AppLockLib's package through the given context's Resources.
	 */
	public static int getLayoutResIdFor(Context context, String name) {
		return checkResourceId(context.getResources().getIdentifier(name, "layout", context.getPackageName()), name);
	}
	
    /**
     * The getters without a Context use AppLockLib's context and package, so they find only that
     * package's resources.
     */
    public static int getLayoutResId(String name) {
    	return checkResourceId(AppLockLib.getContext().getResources().getIdentifier(name, "layout", AppLockLib.getPackageName()), name);
    }
    
    public static int getStringResId(String name) {
    	return checkResourceId(AppLockLib.getContext().getResources().getIdentifier(name, "string", AppLockLib.getPackageName()), name);
    }

    /**
     * For a missing name the id is 0, and Context.getString throws Resources.NotFoundException.
     */
    public static String getStringValue(String name) { 
        return AppLockLib.getContext().getString(getStringResId(name));
    }
    
    /**
     * Returns an empty string for a null context; for a missing name getString throws as in
     * getStringValue.
     */
    public static String getStringValueFor(Context context, String name) {
        String result = "";
        if (context != null) {
            result = context.getString(getStringResIdFor(context, name));
        }
        return result;
    }
    
    /**
     * Skips checkResourceId, so a 0 result is not reported.
     */
    public static int getStringResIdFor(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
    
    public static int getDrawableResIdFor(Context context, String name) {
    	return checkResourceId(context.getResources().getIdentifier(name, "drawable", AppLockLib.getPackageName()), name);
    }

    public static int getDrawableResId(String name) {
    	return checkResourceId(AppLockLib.getContext().getResources().getIdentifier(name, "drawable", AppLockLib.getPackageName()), name);
    }

    /**
     * Both getDrawable and getBitmap resolve the drawable in AppLockLib's package through the
     * application context.
     */
    public static Drawable getDrawable(String name) {
        return AppLockLib.getContext().getResources().getDrawable(getDrawableResIdFor(AppLockLib.getContext(), name));
    }

    /**
     * decodeResource returns null when the data can't be decoded as a bitmap.
     */
    public static Bitmap getBitmap(String name) {
        return BitmapFactory.decodeResource(AppLockLib.getContext().getResources(), getDrawableResIdFor(AppLockLib.getContext(), name));
    }
    
    public static int getAttrResIdFor(Context context, String name) {
        return checkResourceId( context.getResources().getIdentifier(name, "attr", AppLockLib.getPackageName()), name);    
    }
    
    public static int getStyleResIdFor(Context context, String name) {
        return  checkResourceId(context.getResources().getIdentifier(name, "style", AppLockLib.getPackageName()), name);     
    }
    
    /**
     * Skips checkResourceId, unlike getStyleResIdFor.
     */
    public static int getStyleResId(String name) {    	
        return AppLockLib.getContext().getResources().getIdentifier(name, "style", AppLockLib.getPackageName());
    }
	
    /**
     * The packageName argument is overwritten before use. The class searched is R$styleable in the
     * context's package, or in com.alterel.applock when any of the three ChannelUtils checks
     * holds. Any failure, such as a missing class or field or a non-Integer value, is printed and
     * returns 0.
     */
    public static final int getStyleableAttrId(Context context, String packageName, String name) {
        int result = 0 ;
        try {
            packageName = context.getPackageName();
            if ((ChannelUtils.isPresetChannel(context)) || ChannelUtils.isPartnerChannel(context) || ChannelUtils.isEncryptManagerChannel(context)) {
	            packageName = "com.alterel.applock";
	        }
            Class<?> r = Class.forName(packageName + ".R$styleable");
            Field field = r.getField(name);
            Object value;
            value = field.get(null);
            result = (Integer)value;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the same package rule as getStyleableAttrId and returns the static int[] field, or null
     * after printing any failure.
     */
    public static final int[] getStyleableArray(Context context,String name) {
        try {
            String packageName = context.getPackageName();
            if ((ChannelUtils.isPresetChannel(context)) || ChannelUtils.isPartnerChannel(context) || ChannelUtils.isEncryptManagerChannel(context)) {
	            packageName = "com.alterel.applock";
            }
            Class<?> r = Class.forName(packageName + ".R$styleable");
            Field field = r.getField(name);
            if (field != null) {
                Object value;
                value = field.get(null);
                return (int[])value;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

	public static int getIdResIdFor(Context context, String name) {
		return checkResourceId(context.getResources().getIdentifier(name, "id", context.getPackageName()), name);
	}

	public static int getIdResId(String name) {
		return checkResourceId(AppLockLib.getContext().getResources().getIdentifier(name, "id", AppLockLib.getPackageName()), name);
	}

	public static int getColorResIdFor(Context context, String name) {
		return checkResourceId(context.getResources().getIdentifier(name, "color", AppLockLib.getPackageName()), name);
	}

	public static int getColorResId(String name) {
		return checkResourceId(AppLockLib.getContext().getResources().getIdentifier(name, "color", AppLockLib.getPackageName()), name);
	}

	public static int getDimenResIdFor(Context context, String name) {
		return checkResourceId(context.getResources().getIdentifier(name, "dimen", AppLockLib.getPackageName()), name);
	}

	public static int getDimenResId(String name) {
		return checkResourceId(AppLockLib.getContext().getResources().getIdentifier(name, "dimen", AppLockLib.getPackageName()), name);
	}

	public static int getAnimResIdFor(Context context, String name) {
		return checkResourceId(context.getResources().getIdentifier(name, "anim", AppLockLib.getPackageName()), name);
	}

	public static int getAnimResId(String name) {
		return checkResourceId(AppLockLib.getContext().getResources().getIdentifier(name, "anim", AppLockLib.getPackageName()), name);
	}

	public static int getArrayResId(String name) {
		return checkResourceId(AppLockLib.getContext().getResources().getIdentifier(name, "array", AppLockLib.getPackageName()), name);
	}

	/**
	 * Id aliases; each forwards unchanged, so the package searched and whether a miss is reported
	 * come from getIdResId or getIdResIdFor.
	 */
	public static int getViewId(String name) { return getIdResId(name); }
	public static int getViewId(Context context, String name) { return getIdResIdFor(context, name); }
	public static int getViewIdFor(Context context, String name) { return getIdResIdFor(context, name); }
	public static int getId(String name) { return getIdResId(name); }
	public static int getId(Context context, String name) { return getIdResIdFor(context, name); }
	public static int getIdRes(String name) { return getIdResId(name); }
	public static int getIdResource(Context context, String name) { return getIdResIdFor(context, name); }
	public static int getIdentifier(Context context, String name) { return getIdResIdFor(context, name); }
	public static int getIdByName(String name) { return getIdResId(name); }

	/**
	 * String aliases. getStringId(Context, name) reaches getStringResIdFor and so reports no miss.
	 * The String-returning aliases throw on a missing name unless given a null context.
	 */
	public static int getStringId(String name) { return getStringResId(name); }
	public static int getStringId(Context context, String name) { return getStringResIdFor(context, name); }
	public static int getStringRes(String name) { return getStringResId(name); }
	public static int getStringResByName(String name) { return getStringResId(name); }
	public static String getString(String name) { return getStringValue(name); }
	public static String getString(Context context, String name) { return getStringValueFor(context, name); }
	public static String getStringByName(String name) { return getStringValue(name); }
	public static String getStringByName(Context context, String name) { return getStringValueFor(context, name); }
	public static String getResourceString(Context context, String name) { return getStringValueFor(context, name); }
	/**
	 * Returns the possibly styled CharSequence; a missing name throws as in getStringValue.
	 */
	public static CharSequence getText(String name) { return AppLockLib.getContext().getText(getStringResId(name)); }

	/**
	 * Layout aliases; all of them, getLayout included, return ids.
	 */
	public static int getLayoutId(String name) { return getLayoutResId(name); }
	public static int getLayoutId(Context context, String name) { return getLayoutResIdFor(context, name); }
	public static int getLayout(String name) { return getLayoutResId(name); }
	public static int getLayoutRes(String name) { return getLayoutResId(name); }
	public static int getLayoutRes(Context context, String name) { return getLayoutResIdFor(context, name); }
	public static int getLibLayoutId(String name) { return getLayoutResId(name); }
	public static int getLayoutIdByName(String name) { return getLayoutResId(name); }

	/**
	 * Drawable aliases; getResourceId means a drawable id here, not any resource type.
	 */
	public static int getDrawableId(String name) { return getDrawableResId(name); }
	public static int getDrawableId(Context context, String name) { return getDrawableResIdFor(context, name); }
	public static int getDrawableRes(String name) { return getDrawableResId(name); }
	public static int getDrawableRes(Context context, String name) { return getDrawableResIdFor(context, name); }
	public static int getResourceId(String name) { return getDrawableResId(name); }
	public static int getResourceId(Context context, String name) { return getDrawableResIdFor(context, name); }

	/**
	 * Dimension aliases; getDimen returns the resource id, not a pixel size.
	 */
	public static int getDimenId(String name) { return getDimenResId(name); }
	public static int getDimenId(Context context, String name) { return getDimenResIdFor(context, name); }
	public static int getDimen(String name) { return getDimenResId(name); }
	public static int getDimensionId(String name) { return getDimenResId(name); }
	public static int getDimenIdFor(Context context, String name) { return getDimenResIdFor(context, name); }
	public static int getDimenRes(String name) { return getDimenResId(name); }

	/**
	 * getColorRes(Context, name) searches AppLockLib's package, as getColorResIdFor does.
	 */
	public static int getColorId(String name) { return getColorResId(name); }
	public static int getColorRes(Context context, String name) { return getColorResIdFor(context, name); }
	/** The colour value itself, not its resource id. */
	public static int getColor(String name) { return AppLockLib.getContext().getResources().getColor(getColorResId(name)); }

	/**
	 * Animation aliases; getAnim returns an id, not an Animation.
	 */
	public static int getAnimId(String name) { return getAnimResId(name); }
	public static int getAnimId(Context context, String name) { return getAnimResIdFor(context, name); }
	public static int getAnim(String name) { return getAnimResId(name); }

	/**
	 * getStyleId(String) goes to getStyleResId and so reports no miss; the Context form does
	 * report one.
	 */
	public static int getStyleId(String name) { return getStyleResId(name); }
	public static int getStyleId(Context context, String name) { return getStyleResIdFor(context, name); }
	public static int getIntegerId(String name) { return getIntegerResId(name); }
	/** An array resource id. */
	public static int getResId(String name) { return getArrayResId(name); }

	/**
	 * Returns null when the styleable array can't be found. getStyleableIndex below passes only
	 * field to getStyleableAttrId, and its styleable argument plays no part in the lookup.
	 */
	public static int[] getStyleable(Context context, String name) { return getStyleableArray(context, name); }
	/** field is the full R$styleable index name, e.g. "AutoFitTextView_minTextSize". */
	public static int getStyleableIndex(Context context, String styleable, String field) { return getStyleableAttrId(context, null, field); }
}
