/*
 * Applies a loaded icon to a list row's ImageView, but only while the view still carries the
 * matching tag.
 */
package com.alterel.applocklib.ui.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class IconImageListener implements IconLoadListener {

    final AppListAdapter adapter;
    final ImageView imageView;

    IconImageListener(final AppListAdapter adapter, final ImageView view) {
        this.adapter = adapter;
        this.imageView = view;
    }

    @Override
    public void onIconLoaded(String label, Drawable icon) {
        // Rows are recycled, so the view may show another app by the time the icon arrives; the
        // tag check drops stale results. IconResultHandler passes the app label here, so the tag
        // must hold the label.
        if (label != null && label.equals(imageView.getTag())) {
            imageView.setImageDrawable(icon);
        }
    }
}
