/*
 * Adapts the image loader's completion callback to the library's IImageLoaderListener, forwarding
 * the URI, view and bitmap unchanged.
 */
package com.alterel.applocklib.base;

import android.graphics.Bitmap;
import android.view.View;

import com.alterel.applocklib.interfaces.IImageLoaderListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListenerAdapter extends SimpleImageLoadingListener {
    final AppLockLibBase host;
    final IImageLoaderListener listener;


    ImageLoadListenerAdapter(AppLockLibBase host, IImageLoaderListener listener) {
        super();
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // The listener may be null. The base-class handling still runs first, and only the
        // forwarding is skipped.
        if (listener != null) {
            this.listener.onLoadingComplete(imageUri, view, loadedImage);
        }
    }
}
