/*
 * Shows a floating hint window over other apps and later takes it down. show inflates a small view
 * holding the given text and adds it through WindowManager at the top right. It then starts a
 * one-shot timer whose GuideHideTask may call hide. The view field is the only showing state:
 * non-null means a window was added, and hide clears it after removal. show and hide are
 * synchronized on this instance, so the timer thread and callers do not interleave them.
 */
package com.alterel.applock.fingerprint;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.common.util.DisplayUtils;

import java.util.Timer;

class DeviceAdministratorGuideManager {

    private Context context;
    private WindowManager windowManager;
    private View view;

    private LayoutInflater inflater;

    /**
     * Lazily creates one shared instance on first call. The constructor reads its context from
     * AppLockLib.getContext() at that moment.
     */
    public static DeviceAdministratorGuideManager getInstance() {
        if (instance == null) {
            instance = new DeviceAdministratorGuideManager();
        }
        return instance;
    }

    public DeviceAdministratorGuideManager() {
        context = AppLockLib.getContext();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        inflater = LayoutInflater.from(context);
    }

    public synchronized void show(int buildVersion, CharSequence text) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("DeviceAdministratorGuideManager", "show()");
        }
        try {
            // A second show replaces the window instead of stacking it. The old view is removed
            // and the old timer cancelled first.
            if (isShowing()) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("DeviceAdministratorGuideManager", "remove current view first, " + view.hashCode());
                }
                hide();
            }
            view = createView(buildVersion, text);
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("DeviceAdministratorGuideManager", "show view, " + view.hashCode());
            }

            WindowManager.LayoutParams params = createLayoutParams(buildVersion);
            windowManager.addView(view, params);
        } catch (Exception e) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("DeviceAdministratorGuideManager", e.getMessage());
            }
            e.printStackTrace();
        }
        // Runs even when inflating or adding the window failed, so every call arms a timer.
        scheduleAutoHide();
    }

    private Timer hideTimer;
    private long shownAt;

    private void scheduleAutoHide() {
        // Only one check may be pending, and cancelling the previous Timer also ends its thread.
        // shownAt is reset so isTimeUp measures from the latest show.
        cancelHideTimer();
        shownAt = System.currentTimeMillis();
        hideTimer = new Timer();
        // This is a one-shot schedule, not periodic. The check runs once, 2.5 s after show.
        hideTimer.schedule(new GuideHideTask(this), 2500L);
    }

    private void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
    }

    /**
     * Reads the package of the top activity of the most recent task. Any exception or error leaves
     * the result false, which GuideHideTask treats as Settings not being in front.
     */
    final boolean isSettingsForeground() {
        boolean settingsFg = false;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            String pkg = am.getRunningTasks(1).get(0).topActivity.getPackageName();
            settingsFg = pkg.equals("com.android.settings");
        } catch (Exception e) {
        } catch (Throwable e) {
        }
        return settingsFg;
    }

    /**
     * True only after strictly more than 12,000 ms since the last show; at exactly 12,000 ms it is
     * still false.
     */
    final boolean isTimeUp() {
        return System.currentTimeMillis() - shownAt > 1000L * 12;
    }

    private WindowManager.LayoutParams createLayoutParams(int buildVersion) {
        // Vertical offset from the top edge, equal to 8% of the screen width. For example, 1080
        // gives 86.
        int paddingRight = (int) ((DisplayUtils.getScreenWidth(context) * 0.08));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = PixelFormat.RGBA_8888;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.type = WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // Floating hint at the top right corner, offset down from the top edge
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.y = paddingRight;
        // The second assignments of type, format and flags override the first. The final flags
        // make the window not focusable and not touch modal, so touches outside it go to the
        // window behind.
        params.type = WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.packageName = context.getApplicationContext().getPackageName();
        return params;
    }

    private View createView(int buildVersion, CharSequence text) {
        // Inflated with a null root, so the layout root's own layout parameters are dropped and
        // the WindowManager params decide the size. Missing child views are skipped rather than
        // failing.
        View view = inflater.inflate(R.layout.applock_device_administrator_guide_layout, null);

        TextView textView = (TextView) view.findViewById(R.id.content);
        if (textView != null) {
            textView.setText(text);
        }
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.content_layout);
        if (layout != null) {
            layout.setBackgroundResource(R.drawable.applock_gps_tip_float_bg_up_left);
        }
        return view;
    }

    /**
     * Cancels the timer first, so a pending check cannot act after an explicit hide. When nothing
     * is shown, it only cancels the timer.
     */
    public synchronized void hide() {
        cancelHideTimer();
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("DeviceAdministratorGuideManager", "hide()");
        }
        if (isShowing()) {
            try {
                windowManager.removeView(view);
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("DeviceAdministratorGuideManager", "remove view, " + view.hashCode());
                }
                view = null;
            } catch (Exception e) {
                DebugLogBridge.log("DeviceAdministratorGuideManager", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public boolean isShowing() {
        return view != null;
    }

    private static DeviceAdministratorGuideManager instance;
}
