/*
 * Creates the app-lock dialogs and holds shared helpers for building their windows. Each public
 * create method wraps one dialog class. The package-private helpers inflate layouts with the
 * library context, build AlertDialog or plain Dialog windows with the app-lock window type, and
 * widen a dialog to the display width. RecommendLockModeDialog follows that path: it inflates its
 * layout, wires both option rows to one listener and wraps the view in an AlertDialog. It drops
 * its references once dismissed.
 */
package com.alterel.applocklib.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.LockUtil;
import com.alterel.applocklib.utils.ResourceUtils;

public class AppLockDialogFactory {


    public static AppLockDialog createRecommendLockModeDialog(
            Context context, String pkg, ComponentName comp, LockOptionListener listener) {
        return new RecommendLockModeDialog(context, pkg, comp, listener);
    }

    public static AppLockDialog createConfirmDialog(Context context, DialogCallback dialogCallback){
        return new ConfirmDialog(context, dialogCallback);
    }

    /**
     * The normal and forced lock factories pass identical arguments and differ only in the last
     * boolean given to LockSettingDialog.
     */
    public static AppLockDialog createLockDialog(
            Context context, ActionCallback actionCallback, DialogActionListener actionListener) {
        return new LockSettingDialog(context, actionCallback, actionListener, false);
    }

    public static AppLockDialog createForcedLockDialog(
            Context context, ActionCallback actionCallback, DialogActionListener actionListener) {
        return new LockSettingDialog(context, actionCallback, actionListener, true);
    }

    public static AlertNoticeDialog createAlertNoticeDialog(Context context, DialogCallback dialogCallback) {
        return new AlertNoticeDialog(context, dialogCallback);
    }

    public static AppLockDialog createVaultMessageDialog(Context context) {
        return new VaultMessageDialog(context);
    }

    public static AppLockDialog createSafeBrowsingDialog(Context context) {
        return new SafeBrowsingDialog(context);
    }

    public static PermissionNoticeDialog createPermissionNoticeDialog(Context context, NoticeCallback callback) {
        return new PermissionNoticeDialog(context, callback);
    }

    /**
     * context为null时使用AppLockLib.getContext()，非Activity时设置为AppLock窗口类型
     */
    static AlertDialog createAlertDialog(Context context, View contentView){
        // The Builder falls back to the library context for null, but the Activity check below
        // tests the original argument, and null is not an Activity, so a null context also gets
        // the app-lock window type.
        AlertDialog alertDialog = new AlertDialog.Builder(
                context == null ? AppLockLib.getContext() : context).create();
        // Window features must be requested before content is installed, so this comes before
        // setView and any show call.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Zero spacing on all four sides lets contentView fill the custom area without the default
        // padding.
        alertDialog.setView(contentView, 0, 0, 0, 0);
        alertDialog.setInverseBackgroundForced(true);

        if (!(context instanceof Activity)) {
            // Without an Activity there is no activity window to attach to, so the window type
            // comes from LockUtil.
            alertDialog.getWindow().setType(LockUtil.windowTypeForApplock());
        }

        return alertDialog;
    }

    static Dialog createPlainDialog(Context context, View contentView) {
        // Unlike createAlertDialog, this gives no fallback for a null context and always sets the
        // app-lock window type.
        Dialog attachingDialog = new Dialog(context, ResourceUtils.getStyleId("AppLockDialog"));
        attachingDialog.setContentView(contentView);
        attachingDialog.getWindow().setType(LockUtil.windowTypeForApplock());
        return attachingDialog;
    }

    static View inflateLayout(int layoutRes) {
        // Inflating with a null parent means the root's XML layout params are not applied; the
        // caller attaches the view.
        return LayoutInflater.from(AppLockLib.getContext()).inflate(layoutRes, null);
    }

    /**
     * 将Dialog宽度调整为屏幕宽度
     *
     * @param dialog
     */
    static void resizeDialogToScreen(Dialog dialog) {
        try {
            // Copying the current attributes first means only the width changes; on a
            // 1080-pixel-wide display the dialog becomes 1080 pixels wide. Any exception, such as
            // a missing window, leaves the size as it was.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            WindowManager wm = (WindowManager) dialog.getContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            Display d = wm.getDefaultDisplay();

            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = d.getWidth();
            dialog.getWindow().setAttributes(params);
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Two-option lock-mode dialog; both option rows share one RecommendLockClickListener built
     * with this instance, which can reach listener and highlightSelectedOption.
     */
    public static class RecommendLockModeDialog extends ButtonBarPanel {
        /**
         * The lock options the dialog offers.
         */
        public enum RECOMMEND_LOCK_OPTION {
            OPT_LOCK_WHEN_IDLE,
            OPT_LOCK_AFTER_SCREENOFF
        }

        /**
         * Resolved by name once when the class loads and shared by every instance.
         */
        static final int recommendMessageRes;
        static {
            recommendMessageRes = ResourceUtils.getLayoutId("applock_intl_applock_dialog_recommend_5min");
        }
        /**
         * Field initializers run before the constructor body, so the listener exists when
         * bindViews uses it.
         */
        private final View.OnClickListener clickListener = new RecommendLockClickListener(this);
        private AlertDialog alertDialog;
        View dialogView = null;
        private String tag;
        private final ComponentName component;
        LockOptionListener listener;
        private Context context;

        public RecommendLockModeDialog(
                Context context, String tag, ComponentName component, LockOptionListener listener) {
            // Order matters: the view is inflated and bound before createAlertDialog wraps it. The
            // layout uses the library context while the dialog uses the given one.
            this.dialogView = inflateLayout(recommendMessageRes);
            this.tag = tag;
            this.component = component;
            this.listener = listener;
            this.context = context;
            bindViews(dialogView);
            alertDialog = createAlertDialog(this.context, dialogView);
        }

        public AlertDialog getAlertDialog() {
            return this.alertDialog;
        }

        private void bindViews(View dialogView) {
            if (dialogView == null) {
                return;
            }
            View.OnClickListener ocl = clickListener;
            dialogView.findViewById(ResourceUtils.getViewId("recommend_lock_5min_layout")).setOnClickListener(ocl);
            dialogView.findViewById(ResourceUtils.getViewId("recommend_lockscreen_layout")).setOnClickListener(ocl);

            // String.format with no arguments throws if the text holds a format specifier such as
            // %d; any such failure falls back to setting the raw string resource by id.
            try {
                ((TextView) dialogView.findViewById(ResourceUtils.getViewId("recommend_lock_5min_text")))
                        .setText(Html.fromHtml(String.format(dialogView.getContext().getString(
                                ResourceUtils.getStringId("al_recommended_five_min_recommend")
                        ))));
            } catch (Exception e) {
                ((TextView) dialogView.findViewById(ResourceUtils.getViewId("recommend_lock_5min_text")))
                        .setText(ResourceUtils.getStringId("al_recommended_five_min_recommend"));
                if (DebugLogBridge.debugEnabled) {
                    AppUtils2.logLockFile("AppLockDialogFactory", "Failed to set html format for intl_applock_first_time_unlock_message. e: " + e.toString());
                }
            }
        }

        /**
         * Both icons are set on each call, so switching options needs no memory of the previous
         * choice; an id matching neither row changes nothing.
         */
        final void highlightSelectedOption(View view, int id) {
            if (view == null) {
                return;
            }

            View lockFiveMinButtonIcon = view.findViewById(ResourceUtils.getViewId("recommend_lock_5min_icon"));
            View lockScreenIcon = view.findViewById(ResourceUtils.getViewId("recommend_lockscreen_icon"));

            if (id == ResourceUtils.getViewId("recommend_lock_5min_layout")) {
                lockFiveMinButtonIcon.setBackgroundResource(ResourceUtils.getDrawableId("applock_radio_pressed"));
                lockScreenIcon.setBackgroundResource(ResourceUtils.getDrawableId("applock_radio_normal"));
            } else if (id == ResourceUtils.getViewId("recommend_lockscreen_layout")) {
                lockFiveMinButtonIcon.setBackgroundResource(ResourceUtils.getDrawableId("applock_radio_normal"));
                lockScreenIcon.setBackgroundResource(ResourceUtils.getDrawableId("applock_radio_pressed"));
            }
        }


        /**
         * Drops references after dismissal. From then on getAlertDialog returns null, so show,
         * isShowing and dismiss do nothing. The final component field is kept.
         */
        private void release() {
            alertDialog = null;
            this.dialogView = null;
            this.tag = null;
            this.listener = null;
            this.context = null;
        }

        @Override
        public boolean isShowing() {
            // Null-checked because release clears alertDialog after the first dismiss.
            return getAlertDialog() != null && getAlertDialog().isShowing();
        }

        @Override
        public AppLockDialog show() {
            if (getAlertDialog() != null) {
                getAlertDialog().show();
                // Widening runs on every show, after display; failures are swallowed inside
                // resizeDialogToScreen.
                resizeDialogToScreen(getAlertDialog());
            }
            return this;
        }

        @Override
        public AppLockDialog dismiss() {
            if (getAlertDialog() != null) {
                getAlertDialog().dismiss();
                // Release happens only while a dialog exists, so a second dismiss call is
                // harmless.
                release();
            }
            return this;
        }
    }
}
