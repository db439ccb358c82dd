package com.alterel.applocklib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;

import java.lang.reflect.Field;

/**
 * Resolves resources by name at runtime with getIdentifier, where an id of 0 means not found.
 */
public class ResourceUtils {
    
	/**
	 * With logging enabled, a 0 id is logged and shown as a toast. The id is returned unchanged
	 * either way, so callers still receive 0.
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
	 * Layout, id and string lookups use the given context's package. The other *For methods take a
	 * Context but resolve names in AppLockLib.getPackageName().
	 */
	public static int getLayoutResIdFor(Context context, String name) {
		return checkResourceId(context.getResources().getIdentifier(name, "layout", context.getPackageName()), name);
	}
	
    public static int getLayoutResId(String name) {
    	return checkResourceId(AppLockLib.getContext().getResources().getIdentifier(name, "layout", AppLockLib.getPackageName()), name);
    }
    
    public static int getStringResId(String name) {
    	return checkResourceId(AppLockLib.getContext().getResources().getIdentifier(name, "string", AppLockLib.getPackageName()), name);
    }

    public static String getStringValue(String name) { 
        return AppLockLib.getContext().getString(getStringResId(name));
    }
    
    /**
     * Returns "" for a null context. getStringResIdFor skips checkResourceId, so a missing name is
     * neither logged nor toasted.
     */
    public static String getStringValueFor(Context context, String name) {
        String result = "";
        if (context != null) {
            result = context.getString(getStringResIdFor(context, name));
        }
        return result;
    }
    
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
     * Both getDrawable2 and getBitmap resolve the drawable in AppLockLib's package through the
     * application context.
     */
    public static Drawable getDrawable2(String name) {
        return AppLockLib.getContext().getResources().getDrawable(getDrawableResIdFor(AppLockLib.getContext(), name));
    }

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
     * Unlike getStyleResIdFor, this lookup skips checkResourceId, so a missing style returns 0
     * silently.
     */
    public static int getStyleResId(String name) {    	
        return AppLockLib.getContext().getResources().getIdentifier(name, "style", AppLockLib.getPackageName());
    }
	
    /**
     * The packageName argument is replaced before use. It becomes the context's package, or the
     * fixed applock package for preset, partner and encrypt-manager channels. Returns 0 if the
     * class or field is missing or any error occurs.
     */
    public static final int getStyleableAttrId(Context context, String packageName, String name) {
        int result = 0 ;
        try {
            packageName = context.getPackageName();
            if ((ChannelUtils.isPresetChannel(context)) || ChannelUtils.isPartnerChannel(context) || ChannelUtils.isEncryptManagerChannel(context)) {
	            packageName = "com.alterel.applock";
	        }
            // Styleable arrays and their indices are static fields of the generated R$styleable
            // class rather than getIdentifier resources, so they are read by reflection.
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
     * Uses the same package choice as getStyleableAttrId. Returns null on any failure.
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
}
