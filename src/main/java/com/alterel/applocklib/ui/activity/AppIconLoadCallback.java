/*
 * Receives a loaded app icon and puts it into one or two image views, but only into a view whose
 * tag equals the package name the icon was loaded for, so a view reused for another app keeps its
 * own icon.
 */
package com.alterel.applocklib.ui.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class AppIconLoadCallback implements IconLoadListener {
    final AppLockPasswordActivity.LockedAppDataLoadingTask task;
    final ImageView primaryIcon;
    final ImageView secondaryIcon;

    AppIconLoadCallback(AppLockPasswordActivity.LockedAppDataLoadingTask task, ImageView imageView, ImageView imageView2) {
        this.task = task;
        this.primaryIcon = imageView;
        this.secondaryIcon = imageView2;
    }

    @Override
    public void onIconLoaded(String packageName, Drawable image) {
        if (packageName != null && packageName.equals(this.primaryIcon.getTag())) {
            this.primaryIcon.setImageDrawable(image);
        }
        // The second view is optional and may be null, in which case only the first view can be
        // updated.
        if (this.secondaryIcon != null && packageName != null && packageName.equals(this.secondaryIcon.getTag())) {
            this.secondaryIcon.setImageDrawable(image);
        }
    }
}
