/*
 * Handles the save icon of ShowIntruderPhotoView by calling loadPhotoAsync for the intruder's
 * photo with its second argument true.
 */
package com.alterel.intruder.ui;

import android.view.View;

import com.alterel.applocklib.utils.ResourceUtils;

class PhotoSaveClickListener implements View.OnClickListener {
    final ShowIntruderPhotoView photoView;

    PhotoSaveClickListener(ShowIntruderPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceUtils.getIdByName("applock_intruder_save_icon")) {
            // Same naming as the timeline, e.g. package "a.b" gives "intruder_a.b.jpg".
            String filename = "intruder_" + photoView.intruderPkg + ".jpg";
            photoView.loadPhotoAsync(filename, true);
        }
    }
}
