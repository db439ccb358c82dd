/*
 * Two-button confirmation dialog. Construction inflates the hint layout, wires its OK and cancel
 * buttons to click listeners and builds an AlertDialog around that view. show attaches a cancel
 * listener, displays the dialog and resizes it to the screen. Either button reports to the
 * DialogCallback and then calls dismiss, which drops every reference, so a dismissed instance
 * can't be shown again.
 */
package com.alterel.applocklib.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alterel.applocklib.utils.ResourceUtils;

public class ConfirmDialog extends ButtonBarPanel {
    /**
     * Package-visible so the click and cancel listeners can reach it; set to null on dismiss,
     * which is why every caller null-checks it.
     */
    DialogCallback listener;
    static final int layoutRes = ResourceUtils.getLayout("applock_dialog_hint");
    private AlertDialog dialog;
    /**
     * Field initializers run before the constructor body, so this view already exists when the
     * constructor binds it and builds the dialog.
     */
    private View contentView = AppLockDialogFactory.inflateLayout(layoutRes);
    private Context context;

    public ConfirmDialog(Context context, DialogCallback listener) {
        this.listener = listener;
        this.context = context;
        bindViews(contentView);
        // The dialog is built only after bindViews, so the view it wraps already has its button
        // listeners attached.
        dialog = AppLockDialogFactory.createAlertDialog(this.context, this.contentView);
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    private void bindViews(View v) {
        // If inflation produced no view, nothing is wired, and the buttons and text fields stay
        // unset.
        if (v != null) {
            positiveButton = (Button) v.findViewById(ResourceUtils.getId("btn_ok"));
            negativeButton = (Button) v.findViewById(ResourceUtils.getId("btn_cancel"));
            titleText = (TextView) v.findViewById(ResourceUtils.getId("title"));
            messageText = (TextView) v.findViewById(ResourceUtils.getId("content"));
            messageText.setTextColor(Color.BLACK);
            positiveButton.setOnClickListener(new PositiveClickListener(this));
            negativeButton.setOnClickListener(new NegativeClickListener(this));
        }
    }

    /**
     * After this, getDialog returns null, so show, isShowing and dismiss all become no-ops for
     * this instance.
     */
    private void releaseRefs() {
        dialog = null;
        contentView = null;
        context = null;
        listener = null;
    }

    @Override
    public AppLockDialog show() {
        if (getDialog() != null) {
            // The cancel listener is attached on every show, so a back-key or outside cancel is
            // reported as onNegative.
            getDialog().setOnCancelListener(new CancelListener(this));
            getDialog().show();
            // Resizing runs only after show() has put the dialog on screen.
            AppLockDialogFactory.resizeDialogToScreen(getDialog());
        }
        return this;
    }

    @Override
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public AppLockDialog dismiss() {
        if (getDialog() != null) {
            getDialog().dismiss();
            // References are released only when a dialog existed, so a second dismiss does
            // nothing.
            releaseRefs();
        }
        return this;
    }
}
