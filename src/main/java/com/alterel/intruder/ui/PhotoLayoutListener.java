/*
 * One-shot layout listener that refits a loaded bitmap into its ImageView after the next layout
 * pass, then unregisters itself.
 */
package com.alterel.intruder.ui;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

class PhotoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PhotoLoadListener loadListener;
    final Bitmap bitmap;
    final View imageView;

    PhotoLayoutListener(
            PhotoLoadListener loadListener, final View imageView, final Bitmap bitmap) {
        this.loadListener = loadListener;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public void onGlobalLayout() {
        loadListener.adapter.activity.fitPhotoToView((ImageView) imageView, bitmap);
        try {
            // removeOnGlobalLayoutListener exists from API 16; older versions need the deprecated
            // removeGlobalOnLayoutListener. Any exception during removal is ignored, since the
            // fitting is already done.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        } catch (Exception e) {
        }
    }
}
