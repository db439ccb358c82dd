/*
 * Puts an asynchronously loaded app icon into the ImageView of one list row.
 */
package com.alterel.applocklib.ui.main;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alterel.applocklib.ui.activity.IconLoadListener;

class AppIconLoadCallback implements IconLoadListener {
    final AppLockListAdapter adapter;
    final ImageView imageView;

    AppIconLoadCallback(AppLockListAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onIconLoaded(String packageName, Drawable bitmap) {
        // The view's tag holds the package it currently shows; if it was retagged for another
        // package before the icon arrived, the late icon is dropped.
        if (packageName != null && packageName.equals(this.imageView.getTag())) {
            this.imageView.setImageDrawable(bitmap);
        }
    }
}
