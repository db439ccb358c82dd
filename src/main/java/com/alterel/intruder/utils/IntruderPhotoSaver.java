/*
 * Renders an intruder photo card off-screen and saves it as a JPEG. savePhotoWithOptions inflates
 * the applock_save_photo layout and fills in a title built from the locked app's name, the capture
 * time, the app icon and the photo. It then sizes the frame to the screen width. captureView lays
 * the frame out at that size and takes its drawing cache. writeToStorage picks the album folder or
 * the app's private files folder, and compressToFile encodes the bitmap there. Failures end with
 * nothing written; some are logged when debug logging is on.
 */
package com.alterel.intruder.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.ResourceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IntruderPhotoSaver {

    public static void savePhoto(Context context, Bitmap bright,
                                 String lockedPackageName, long time, String intruderPhotoName) {
        // Saves to private storage only; the photo is not added to the album.
        savePhotoWithOptions(context, bright, lockedPackageName, time, intruderPhotoName, false);
    }

    public static void savePhotoWithOptions(Context context, Bitmap bright,
                                            String lockedPackageName, long time, String intruderPhotoName, boolean toAlbum) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so it is measured and laid out by hand below rather than by a
        // window.
        View view = inflater.inflate(ResourceUtils.getLayoutId("applock_save_photo"), null);

        if (view == null) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("ShowPhotoUtil", "Failed to inflate view.");
            }
            return;
        }

        String appName = AppUtils2.getAppName(lockedPackageName);
        if (appName == null) {
            appName = lockedPackageName;
        }

        String patten = context.getString(ResourceUtils.getStringId("applock_wrong_password_dialog_title"));
        // The string resource is a format pattern filled with the app name; Html.fromHtml below
        // renders any markup in the result.
        String title = String.format(patten, appName);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // Uses the default locale and time zone, precise to the minute.
        String date = sdf.format(new Date(time));

        TextView tvTitle = (TextView) view.findViewById(ResourceUtils.getViewId("photo_title"));
        tvTitle.setText(Html.fromHtml(title));

        TextView tvDate = (TextView) view.findViewById(ResourceUtils.getViewId("photo_date"));
        tvDate.setText(date);
        view.findViewById(ResourceUtils.getViewId("applock_icon_iconfont")).setVisibility(View.GONE);

        ImageView ivAppIcon = (ImageView) view.findViewById(ResourceUtils.getViewId("applock_item_icon"));
        ivAppIcon.setImageDrawable(AppUtils2.getAppIcon(
                lockedPackageName));

        ImageView layout = (ImageView) view.findViewById(ResourceUtils.getViewId("photo_layout"));
        layout.setImageBitmap(bright);

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) layout.getLayoutParams();

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        View bitmapLayout = view.findViewById(ResourceUtils.getViewId("applock_save_photo_frame"));
        if (bitmapLayout == null) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("ShowPhotoUtil", "Failed to create intruder photo layout.");
            }
            return;
        }

        int R = 0;
        //图片背景指定高度
        int S = screenHeight;
        // A zero-width bitmap would divide by zero in the height formula, so it is centred instead
        // and the frame keeps the full screen height.
        if (bright.getWidth() != 0) {
            // P is the side padding; Q scales the photo's height to the padded width, multiplying
            // before dividing to keep integer precision. Example: a width of 1080, P 30 and a
            // 640x480 photo give Q = 1020 * 480 / 640 = 765.
            int P = (int) (context.getResources().getDimension(ResourceUtils.getDimenId(
                    "applock_save_image_padding")));
            //图片指定高度
            int Q = (screenWidth - P * 2) * bright.getHeight() / bright.getWidth();

            // The frame first gets the full screen size; it is resized to the computed height
            // further down.
            bitmapLayout.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, screenHeight));
            bitmapLayout.measure(screenWidth, screenHeight);
            // The photo view spans the full screen width at height Q, and FIT_XY stretches the
            // bitmap to exactly that box.
            layoutParams.width = screenWidth;
            layoutParams.height = Q;
            layout.setLayoutParams(layoutParams);

            layout.setScaleType(ImageView.ScaleType.FIT_XY);

            // Card height is title bar plus photo plus one padding. Example: a title bar of 150, Q
            // 765 and P 30 give S = 945, which fits a 1920 screen, so R stays 0.
            S = (int) context.getResources().getDimension(ResourceUtils.getDimenId(
                    "applock_save_title_bar_height")) + Q + P;
            // 超出屏幕的部分计入顶部区域高度
            if (S > screenHeight) {
                // Example: S 2100 on a 1920 screen gives R 180 and S 1920; R later enlarges the
                // top area.
                R = S - screenHeight;
                S = screenHeight;
            }
        } else {
            layout.setScaleType(ImageView.ScaleType.CENTER);
        }

        bitmapLayout.setLayoutParams(new ViewGroup.LayoutParams(screenWidth,
                S));
        bitmapLayout.measure(screenWidth, S);
        View photoUp = view.findViewById(ResourceUtils.getViewId("applock_up_layout"));

        RelativeLayout.LayoutParams photoUpParams =
               (RelativeLayout.LayoutParams) photoUp.getLayoutParams();


        // Top area height is the overflow R plus the time mark's height and its bottom margin, so
        // with R 0 it is just those two dimensions.
        int T = R + (int) context.getResources().getDimension(
                ResourceUtils.getDimenId("applock_time_save_photo_mark_height"));
        T += (int) context.getResources().getDimension(ResourceUtils.getDimenId(
                "applock_time_save_photo_mark_margin_bottom"));
        photoUpParams.width = screenWidth;
        photoUpParams.height = T;

        view.findViewById(ResourceUtils.getViewId("applock_up_layout")).setLayoutParams(photoUpParams);

        View photoDown = view.findViewById(ResourceUtils.getViewId(
                "intruder_photo_bottom_inner_layout"));
        RelativeLayout.LayoutParams photoDownParams =
                (RelativeLayout.LayoutParams) photoDown.getLayoutParams();
        photoDownParams.width = screenWidth;

        view.findViewById(ResourceUtils.getViewId("intruder_photo_bottom_inner_layout")).setLayoutParams(
                photoDownParams);

        captureView(context, bitmapLayout, screenWidth, S, intruderPhotoName, toAlbum);
    }

    private static void captureView(Context context, View bitmapLayout, int screenWidth,
                                    int S, String intruderPhotoName, boolean toAlbum) {
        // Enabling the cache before measure, layout and build lets getDrawingCache return a bitmap
        // of the laid-out frame.
        bitmapLayout.setDrawingCacheEnabled(true);
        bitmapLayout.measure(screenWidth, S);
        // Lays the frame out at the origin at the exact target size, so the cached bitmap is
        // screenWidth by S pixels.
        bitmapLayout.layout(0, 0, screenWidth, S);

        bitmapLayout.buildDrawingCache(true);
        Bitmap bitmap = bitmapLayout.getDrawingCache();

        // Must run before the cache is disabled, because disabling it below releases the cached
        // bitmap.
        writeToStorage(context, bitmap, intruderPhotoName, toAlbum);

        bitmapLayout.setDrawingCacheEnabled(false);
    }

    private static void writeToStorage(Context context, Bitmap bitmap, String intruderPhotoName, boolean toAlbum) {
        try {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("ShowPhotoUtil", "has Photo data? " + (bitmap != null));
            }

            if (bitmap != null) {
                String path = null;
                // Album saves go to a package-named folder in the public Pictures directory;
                // others go to the app's private files folder.
                if (toAlbum) {
                    path = PhotoStorage.getPhotoDirectory(context);
                } else {
                    path = PhotoStorage.getFilesPath(context);
                }

                File dir = null;
                // A null or empty path, e.g. when external storage is not mounted, means nothing
                // is written.
                if (!TextUtils.isEmpty(path)) {
                    dir = new File(path);
                }

                if (dir != null) {
                    File file = new File(dir, intruderPhotoName);

                    if (file != null) {
                        boolean compressResult = compressToFile(bitmap, file);

                        // Only an album photo that was written successfully is passed to
                        // AlbumHelper.
                        if (compressResult && toAlbum) {
                            AlbumHelper.addToAlbum(file);
                        }

                        if (DebugLogBridge.debugEnabled) {
                            DebugLogBridge.log("ShowPhotoUtil",
                                    "Intruder photo auto saved: " + compressResult + ", path:" + file.getAbsolutePath());
                        }
                    }
                }
            }
        } catch (Throwable e) {

        }
    }

    private static boolean compressToFile(Bitmap bitmap, File file) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("ShowPhotoUtil", "Saving photo to " + file.getAbsolutePath());
        }

        // Stays false if the stream cannot be opened or compression fails.
        boolean bq = false;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file.getAbsolutePath());
            // JPEG at quality 80; the return value reports whether encoding succeeded.
            bq = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bq;
    }
}
