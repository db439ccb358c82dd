/*
 * Runnable that saves the bitmap currently shown in a ShowIntruderPhotoView through
 * IntruderPhotoSaver, under the given file name and tagged with the view's intruder package and
 * time. It then asks the view to refresh when finishAfter is set.
 */
package com.alterel.intruder.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.alterel.intruder.utils.IntruderPhotoSaver;

class PhotoSaveTask implements Runnable {
    final ShowIntruderPhotoView view;
    final String fileName;
    final boolean finishAfter;

    PhotoSaveTask(ShowIntruderPhotoView view1, String fileName1, boolean finishAfter1) {
        this.view = view1;
        this.fileName = fileName1;
        this.finishAfter = finishAfter1;
    }

    @Override
    public void run() {
     Drawable drawable;
        drawable = (view.photoView.getDrawable());
        // When the image view holds no drawable, or one that is not a BitmapDrawable, nothing is
        // saved and no refresh is posted.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            BitmapDrawable bitDraw = (BitmapDrawable)drawable;
            Bitmap bmp = bitDraw.getBitmap();
            IntruderPhotoSaver.savePhotoWithOptions(view.context, bmp, view.intruderPkg, view.intruderTime, this.fileName, true);
            if (this.finishAfter)
            {
                view.postPhotoRefresh();
            }

        }
    }
}
