package com.alterel.applocklib.interfaces;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Told when an image requested through IAppLockLib.displayImage has loaded.
 */
public interface IImageLoaderListener {
    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);
}
