/*
 * LRU cache of drawables whose entry cost is an estimate in kilobytes, matching the kilobyte
 * budget that AppIconLoader passes in.
 */
package com.alterel.applocklib.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.v4.util.LruCache;

class IconMemoryCache extends LruCache<String, Drawable> {

    final AppIconLoader loader;

    IconMemoryCache(final AppIconLoader loader, int maxSize) {
        super(maxSize);
        this.loader = loader;
    }

    @Override
    protected int sizeOf(String key, Drawable value) {
        return calculateSize(key, value);
    }

    protected int calculateSize(String key, Drawable drawable) {
        // Assumes 4 bytes per pixel at the intrinsic size, so a 96×96 icon costs 96*96*4/1024 = 36
        // KB. Integer division rounds down: a 15×15 icon gives 900/1024 = 0.
        int cost = drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 /1024;
        return cost;
    }
}
