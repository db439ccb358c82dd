/*
 * Callback through which AppIconLoader delivers an icon fetched in the background, on the Looper
 * thread that called loadIcon.
 */
package com.alterel.applocklib.ui.activity;

import android.graphics.drawable.Drawable;

public interface IconLoadListener {
    void onIconLoaded(String privateKey, Drawable drawable);
}
