/*
 * Caches Typeface objects loaded from assets/fonts by file name in a Hashtable, so each font file
 * is read once.
 */
package com.alterel.applocklib.common.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {

	private static Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

	public static Typeface getTypeface(Context context, String fontName) {
		Typeface typeface = cache.get(fontName);

		if (typeface == null) {
			try {
				typeface = Typeface.createFromAsset(context.getAssets(),
						"fonts/" + fontName);
			} catch (Exception e) {
				// Load failures return null without caching, so the next call tries again.
				return null;
			}

			if (typeface != null) 
				cache.put(fontName, typeface);
			else
				typeface = Typeface.DEFAULT;
		}

		return typeface;
	}
}
