/*
 * Opens a permission screen and schedules a follow-up UsageStatsTutorialLauncher one second later.
 * It also checks runtime permissions and shows a toast that stays visible for a chosen duration.
 * The current long toast is held in the static durationToast. Showing a new one first cancels any
 * toast that is held, and the timer's onFinish clears the field.
 */
package com.alterel.applocklib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.CommonsBridge;

public class PermissionGuardUtil {

    private static Handler mainHandler;

    /**
     * Opens the screen for intentActionName, finishes the calling activity when asked and it is an
     * Activity, then posts the follow-up with requestCode as its type after 1000 ms.
     */
    public static void launchGuardIntent(Context context, int requestCode, boolean shouldFinishSelf, String intentActionName) {
        Intent intent = new Intent(intentActionName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        CommonsBridge.startActivity(context, intent);
        if (shouldFinishSelf && context instanceof Activity) {
            ((Activity) context).finish();
        }
        postGuardDelayed(context, 1000L, requestCode);
    }

    public static void postGuardDelayed(Context context, long delayMillis, int type) {
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new UsageStatsTutorialLauncher(context, type), delayMillis);
    }


    public static boolean hasCameraPermission(Context context) {
        return isPermissionGranted(context, Manifest.permission.CAMERA);
    }

    public static boolean hasWriteStoragePermission(Context context) {
        return isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean isGuardPermissionGranted(Context context) {
        return UsageStatsUtils.hasUsageStatsPermission(context);
    }

    public static boolean hasAccountsPermission(Context context) {
        return isPermissionGranted(context, Manifest.permission.GET_ACCOUNTS);
    }

    private static boolean isPermissionGranted(Context context, String permission) {
        // Before API 23, permissions are granted at install, so true is returned. A null context
        // or an empty permission name also yields true.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        } else if (context != null && !TextUtils.isEmpty(permission)) {
            return android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }


    /**
     * Posts to a Handler on the main looper, created lazily once. An empty message or a missing
     * library context does nothing.
     */
    public static void showCustomToast(String message, long duration) {
        Context context = AppLockLib.getContext();
        if (context != null && !TextUtils.isEmpty(message)) {
            if (mainHandler == null) {
                mainHandler = new Handler(context.getMainLooper());
            }
            if (durationToast != null) {
                dismissCustomToast();
            }
            mainHandler.post(new PermissionToastRunnable(message, duration));
        }
    }

    public static void dismissCustomToast() {
        if (durationToast != null) {
            // cancelToast stops later ticks from showing the toast again and hides it; cancel
            // stops the timer itself.
            durationToast.cancelToast();
            durationToast.cancel();
            durationToast = null;
        }
    }

    /**
     * Toast currently kept on screen; null when none.
     */
    static CustomizedDurationToast durationToast;

    // keeps re-showing the toast every 500 ms until the given duration ends
    public static class CustomizedDurationToast extends CountDownTimer {
        private Toast toast;
        private boolean cancelled = false;

        /**
         * duration is the total time in milliseconds, with ticks every 500 ms; for example, 3000
         * ms shows the toast roughly six times.
         */
        public CustomizedDurationToast(Toast toast, long duration) {
            super(duration, 500);
            this.toast = toast;
        }

        public void cancelToast() {
            this.cancelled = true;
            toast.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!cancelled) {
                toast.show();
            }
        }

        @Override
        public void onFinish() {
            // Clears the static durationToast through dismissCustomToast.
            dismissCustomToast();
        }
    }

}
