/*
 * Installs a freshly blurred bitmap on the host view's thread. It frees the old bitmap, resets
 * alpha to 0 so the new image starts invisible, and starts the fade-in with EffectHandler message
 * 2.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BlurBitmapRunnable implements Runnable {
    final SlideBlurView owner;
    final Bitmap bitmap;

    BlurBitmapRunnable(SlideBlurView blurView, Bitmap blurBitmap) {
        owner = blurView;
        bitmap = blurBitmap;
    }

    @Override
    public void run() {
        owner.recycleBackground();
        owner.blurDrawable = new BitmapDrawable(bitmap);
        owner.alpha = 0;
        owner.handler.sendEmptyMessageDelayed(2, 10L);
    }
}
