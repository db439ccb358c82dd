/*
 * Finishes a timeline row once its photo has loaded: fits the bitmap, swaps the lock placeholder
 * for the date and time labels, and hides the loading views.
 */
package com.alterel.intruder.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.alterel.applocklib.interfaces.IImageLoaderListener;

class PhotoLoadListener implements IImageLoaderListener {
    final IntruderAppAdapter adapter;
    final ItemViewHolder holder;

    PhotoLoadListener(IntruderAppAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Nothing happens unless the loaded view is an ImageView.
        if (null != view && view instanceof ImageView) {
            adapter.activity.fitPhotoToView((ImageView) view, loadedImage);
            holder.lockImage.setVisibility(View.GONE);
            holder.labelText.setVisibility(View.VISIBLE);
            holder.errorText.setVisibility(View.VISIBLE);
            adapter.activity.hideView(holder.itemView, holder.countText);

            // Fitting is repeated by a one-shot PhotoLayoutListener after the next layout pass,
            // when the view has its final size.
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new PhotoLayoutListener(this, view, loadedImage));
        }
    }
}
