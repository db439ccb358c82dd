/*
 * Copies an intruder photo to external storage on a separate thread. It uses the owning save
 * thread's bitmap and the preview's package name and capture time, then tells the preview's
 * listener that saving is complete.
 */
package com.alterel.intruder.core;

import com.alterel.intruder.utils.IntruderPhotoSaver;

import java.text.SimpleDateFormat;
import java.util.Date;

class ExternalSaveTask implements Runnable {
    final PhotoSaveThread saver;

    ExternalSaveTask(PhotoSaveThread saver) {
        this.saver = saver;
    }

    @Override
    public void run() {
        try {
            // The capture time becomes fourteen digits running from year down to second, so two
            // photos for the same package get different titles unless they were taken within the
            // same second.
            String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(
                    saver.preview.takePictureTime)).toString();
            String title = "intruderPhoto_" + saver.preview.wrongPasswordPkg + "_" + time + ".jpg";
            IntruderPhotoSaver.savePhoto(saver.preview.context, saver.photo,
                    saver.preview.wrongPasswordPkg,
                    saver.preview.takePictureTime, title);
        } catch (Exception ee) {
            // A failed external save is only logged, and execution falls through so the listener
            // below still gets onComplete.
            ee.printStackTrace();
        }
        /*
         * onComplete() is called after IntruderPhotoSaver.savePhoto()
         * has finished.
         */
        if (saver.preview.listener != null) {
            saver.preview.listener.onComplete();
        }
    }
}
