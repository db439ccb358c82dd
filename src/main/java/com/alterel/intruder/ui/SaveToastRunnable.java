/*
 * Shows a long toast confirming that an intruder selfie was saved, using the photo view's context.
 */
package com.alterel.intruder.ui;

import android.widget.Toast;

import com.alterel.applocklib.utils.ResourceUtils;

class SaveToastRunnable implements Runnable {
    final ShowIntruderPhotoView photoView;

    SaveToastRunnable(ShowIntruderPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public void run() {
        // Any failure in building or showing the toast, such as running on a thread without a
        // Looper, is only printed.
        try {
            Toast.makeText(photoView.context,
                    ResourceUtils.getStringResByName("applock_setting_intruder_selfie_save_toast"),
                    Toast.LENGTH_LONG)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
