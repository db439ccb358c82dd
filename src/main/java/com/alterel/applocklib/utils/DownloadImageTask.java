/*
 * Downloads an image from a URL on a background thread and shows it in the given ImageView.
 */
package com.alterel.applocklib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
    ImageView imageView;

    public DownloadImageTask(ImageView image) {
        this.imageView = image;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Only the first argument is used.
        String url = params[0];
        Bitmap bitmap = null;
        try {
            try (InputStream in = new URL(url).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            // Any failure, such as a bad URL or an unreadable stream, is logged and yields null.
            Log.e("Error", String.valueOf(e.getMessage()));
            e.printStackTrace();
            return bitmap;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the UI thread; a null bitmap from a failed download clears the view's image.
        this.imageView.setImageBitmap(bitmap);
    }
}
