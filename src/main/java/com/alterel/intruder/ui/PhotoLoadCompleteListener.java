/*
 * After an image loads, sets the target view to the screen width with a height that keeps the
 * bitmap's aspect ratio, then stops the loading animation.
 */
package com.alterel.intruder.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alterel.applocklib.interfaces.IImageLoaderListener;

class PhotoLoadCompleteListener implements IImageLoaderListener {

    final ShowIntruderPhotoView photoView;

    PhotoLoadCompleteListener(ShowIntruderPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        final ImageView target = (ImageView) view;
        int height = -1;
        if (null != loadedImage && loadedImage.getHeight() > 0) {
            // Example: a 600 px high, 800 px wide bitmap on a 1080 px screen gives ratio 0.75 and
            // height 810.
            float ratio = (float) loadedImage.getHeight() / loadedImage.getWidth();
            height = (int) (ratio * photoView.screenWidth);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) target.getLayoutParams();
        params.width = photoView.screenWidth;
        // With a null or zero-height bitmap only the width is changed.
        if (height > 0) {
            params.height = height;
        }
        target.setLayoutParams(params);

        photoView.stopLoadingAnimation();
    }
}
