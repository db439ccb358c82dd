/*
 * Builds a dialog from the vault message layout, with a width equal to the screen width less a
 * margin on each side. The caller then fills its title icon, title, message and buttons. Each
 * button setter fills and shows its button, then calls updateButtonVisibility. That method shows
 * the button bar when a button is visible and the middle divider when both are. show skips a
 * finishing activity. dismiss closes the dialog and clears the views, so setters must run before
 * it.
 */
package com.alterel.applocklib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.util.DisplayUtils;

/**
 * Dialog with a title, a message and up to two buttons. dismiss nulls the view fields, so the
 * instance is single-use.
 */
public class VaultMessageDialog extends ButtonBarPanel {

    /**
     * Taken from the generated R class at compile time.
     */
    static final int layoutId = R.layout.applock_dialog_vault_message;
    // Variables
    private View contentView = null;
    private Dialog dialog;
    private Context context;
    private TextView titleView;
    private ImageView titleIcon;
    private TextView titleIconFont;
    private View titleSpace;
    private TextView messageView;
    private TextView cancelButton;
    private TextView okButton;
    private View buttonLayout;
    private View topDivider;
    private View buttonDivider;
    private VaultAction action;

    public VaultMessageDialog(Context context) {
        // Inflated before context is set; bindViews only looks up ids, so it does not need
        // context.
        this.contentView = AppLockDialogFactory.inflateLayout(layoutId);
        this.context = context;

        bindViews(this.contentView);
        this.dialog = AppLockDialogFactory.createPlainDialog(this.context, this.contentView);

        // For example, a screen width of 1080 and a padding of 30 give a dialog width of 1080 - 60
        // = 1020. Height 0 leaves the window height unchanged.
        int screenWidth = DisplayUtils.getScreenWidth(this.context);
        int padding = DisplayUtils.dpToPx(this.context, 10.0F);
        int width = screenWidth - padding * 2;
        setDialogSize(width, 0);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * The width is always written, but the height only when positive. The attributes are read,
     * changed and written back, so other window settings are kept.
     */
    public void setDialogSize(int width, int height) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.width = width;
                if (height > 0) {
                    params.height = height;
                }
                window.setAttributes(params);
            }
        }
    }

    private void bindViews(View contentView) {
        // Binding only finds views; their visibility stays as the layout defines it until a setter
        // changes it.
        if (contentView != null) {
            titleView = (TextView) contentView.findViewById(R.id.dialog_vault_title);
            titleIcon = (ImageView) contentView.findViewById(R.id.title_icon);
            titleIconFont = (TextView) contentView.findViewById(R.id.title_iconfont);
            titleSpace = contentView.findViewById(R.id.dialog_vault_title_space);
            messageView = (TextView) contentView.findViewById(R.id.dialog_vault_message);
            cancelButton = (TextView) contentView.findViewById(R.id.dialog_vault_btn_cancel);
            okButton =  (TextView) contentView.findViewById(R.id.dialog_vault_btn_ok);
            buttonLayout = contentView.findViewById(R.id.dialog_vault_btn_layout);
            topDivider = contentView.findViewById(R.id.dialog_vault_btn_top_divider);
            buttonDivider = contentView.findViewById(R.id.dialog_vault_btn_divider);
        }
    }

    /**
     * Afterwards show, isShowing and dismiss return early, and the view setters must not be
     * called.
     */
    private void releaseViews() {
        dialog = null;
        contentView = null;
        context = null;
        titleIcon = null;
        titleIconFont = null;
        titleView = null;
        titleSpace = null;
        messageView = null;
        cancelButton = null;
        okButton = null;
        buttonLayout = null;
        topDivider = null;
        buttonDivider = null;

    }

    private boolean isActivityFinishing() {
        // The ternary covers the whole && condition. A null or non-Activity context counts as not
        // finishing.
        return context != null && (context instanceof Activity) ? ((Activity) context).isFinishing() : false;
    }

    @Override
    public AppLockDialog show() {
        // Skipped over a finishing activity; the instance is returned either way so calls can be
        // chained.
        if (getDialog() != null && !isActivityFinishing()) {
            getDialog().show();
        }
        return this;
    }

    @Override
    public boolean isShowing() {
        return getDialog() == null ? false : getDialog().isShowing();
    }

    @Override
    public AppLockDialog dismiss() {
        // Nothing in this class sets a dismiss listener. Closing the dialog other than through
        // dismiss skips action.
        if (getDialog() != null) {
            if (action != null) {
                action.onAction();
            }
            getDialog().dismiss();
            releaseViews();

        }
        return this;
    }

    /**
     * Only titleIconFont is checked for null. fontRes is a string id shown in the icon-font view,
     * which replaces the image icon.
     */
    public void setTitleIcon(int fontRes) {
        if (titleIconFont != null) {
            titleIconFont.setText(fontRes);
            titleIcon.setVisibility(View.GONE);
            titleIconFont.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(int resId) {
        // Reads context, so this setter and the other resource-id setters work only before
        // dismiss.
        Resources resources = context.getResources();
        String strTitle = resources.getString(resId);

        // An empty title leaves the view unchanged.
        if (!TextUtils.isEmpty(strTitle) && titleView != null) {
            titleView.setText(strTitle);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty resolved string changes nothing; otherwise the text goes through
     * setMessage(String).
     */
    public void setMessage(int resId) {
        Resources resources = context.getResources();
        String strMessage = resources.getString(resId);

        if (!TextUtils.isEmpty(strMessage)) {
            setMessage(strMessage);
        }
    }

    /**
     * Shows whatever string it gets, empty included, and never touches titleSpace.
     */
    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    private void styleButton(TextView textView, int style) {
        if (textView != null) {
            switch (style) {
                case 1:
                    textView.setTextColor(AppLockLib.getContext().getResources().getColor(R.color.applock_dialog_button_text_color_green));
                    textView.getPaint().setFakeBoldText(true);
                    break;

                case 2:
                    textView.setTextColor(AppLockLib.getContext().getResources().getColor(R.color.applock_dialog_button_text_color_red));
                    textView.getPaint().setFakeBoldText(true);
                    break;

                default:
                    textView.setTextColor(AppLockLib.getContext().getResources().getColor(R.color.applock_dialog_button_text_color_normal));
                    textView.getPaint().setFakeBoldText(false);
                    break;
            }
        }
    }

    /**
     * Decides from the buttons' current visibility, so each setter shows its button before calling
     * this. For example, if OK is visible and cancel is not, the bar and top divider show and
     * buttonDivider is left as it is. If both are visible, buttonDivider shows too. This method
     * never hides buttonDivider.
     */
    private void updateButtonVisibility() {
        if(okButton.getVisibility() != View.VISIBLE && cancelButton.getVisibility() != View.VISIBLE) {
            topDivider.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
        } else {
            topDivider.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
        }

        if(okButton.getVisibility() == View.VISIBLE && cancelButton.getVisibility() == View.VISIBLE) {
            buttonDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty resolved string leaves the OK button unchanged.
     */
    public void setOkButton (int resId,
                             View.OnClickListener listener, int style) {
        Resources r = context.getResources();
        String strButton = r.getString(resId);

        if (!TextUtils.isEmpty(strButton)) {
            setOkButton(strButton, listener, style);
        }
    }

    public void setOkButton(String msg,
                            View.OnClickListener listener, int style) {
        if (okButton != null) {
            okButton.setText(msg);
            okButton.setOnClickListener(listener);
            // Set visible before updateButtonVisibility, which reads this visibility.
            okButton.setVisibility(View.VISIBLE);
            styleButton(okButton, style);
            updateButtonVisibility();
        }
    }

    public void setCancelButton (int resId,
                                    View.OnClickListener listener) {
        Resources r = context.getResources();
        String strButton = r.getString(resId);

        // An empty resolved string leaves the cancel button unchanged.
        if (!TextUtils.isEmpty(strButton)) {
            setCancelButton(strButton, listener);
        }
    }

    public void setCancelButton (String msg,
                                View.OnClickListener listener) {
        // Uses style 0, the normal color without bold.
        setCancelButton(msg,
                listener, 0);
    }

    public void setCancelButton(String msg,
                                View.OnClickListener listener, int style) {
        // After dismiss cancelButton is null, so the call does nothing.
        if (cancelButton != null) {
            cancelButton.setText(msg);
            cancelButton.setOnClickListener(listener);
            cancelButton.setVisibility(View.VISIBLE);
            styleButton(cancelButton, style);
            updateButtonVisibility();
        }
    }

}
