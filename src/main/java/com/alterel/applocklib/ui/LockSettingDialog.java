/*
 * Hosts an AppLockLockSettingView in a plain dialog that touches outside do not cancel. The
 * constructor wires the view's event listener and creates a LockVerifyController, whose results
 * reach the given listener through LockSettingAdapter. show resizes the dialog to the screen after
 * showing it. dismiss drops the dialog, the view and the context, so an instance works once.
 */
package com.alterel.applocklib.ui;

import android.app.Dialog;
import android.content.Context;

import com.alterel.applocklib.utils.ResourceUtils;

public class LockSettingDialog extends ButtonBarPanel {

    static final int layoutId = ResourceUtils.getLayoutId("applock_activity_layout_lock_setting");

    private Context context;
    private Dialog dialog;
    private AppLockLockSettingView lockSettingView;

    public LockSettingDialog(Context context, ActionCallback eventListener, DialogActionListener listener, boolean newPattern) {
        this.context = context;
        // The layout's root must be an AppLockLockSettingView, or the cast throws.
        this.lockSettingView = (AppLockLockSettingView) AppLockDialogFactory.inflateLayout(layoutId);

        this.lockSettingView.setEventListener(eventListener);
        this.dialog = AppLockDialogFactory.createPlainDialog(this.context, this.lockSettingView);
        this.dialog.setCanceledOnTouchOutside(false);

        new LockVerifyController(this.lockSettingView, newPattern,
                new LockSettingAdapter(this, listener));
    }

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public AppLockDialog show() {
        // Unlike the other dialogs, this one does not check whether an activity is finishing
        // before showing.
        if (getDialog() != null) {
            getDialog().show();
            AppLockDialogFactory.resizeDialogToScreen(getDialog());
        }
        return this;
    }

    @Override
    public AppLockDialog dismiss() {
        // Only the first call passes this check, since releaseViews clears dialog.
        if (getDialog() != null) {
            getDialog().dismiss();
            releaseViews();
        }
        return this;
    }

    private void releaseViews() {
        dialog = null;
        lockSettingView = null;
        context = null;
    }
}
