/*
 * Builds an Android Dialog around an inflated notice layout, sized to the screen width less a
 * margin, with a title, a message and one row of two buttons. The constructor inflates the layout,
 * binds views through initViews, creates the dialog and installs PermissionNoticeDismissListener.
 * The go-back and discard buttons use PermissionNoticeGoBackClickListener and
 * DiscardClickListener. Each of the three listeners calls dismiss and then reports to the
 * package-private noticeCallback they all share.
 */
package com.alterel.applocklib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.ResourceUtils;

/**
 * Notice dialog with a continue button and a discard button. Every close path goes through
 * dismiss, which drops the dialog and view references. After that, show and isShowing do
 * nothing, so an instance is not shown again.
 */
public class PermissionNoticeDialog extends ButtonBarPanel {
    static final int layoutResId = ResourceUtils.getLayoutId("applock_alert_permission_notice_layout");
    /**
     * Field initializers run before the constructor body, so the layout is already inflated when
     * the constructor passes dialogView to initViews.
     */
    private View dialogView = AppLockDialogFactory.inflateLayout(layoutResId);

    private Dialog dialog;

    private Context context;

    private View mainLayout;
    private View titleSpace;
    private TextView titleText2;
    private TextView contentText;
    private RelativeLayout messageLayout;

    private TextView goBackButton;
    private TextView discardButton;

    private DismissCallback dismissCallback;

    NoticeCallback noticeCallback;

    public PermissionNoticeDialog(Context context, NoticeCallback callback) {
        // Must be assigned before initViews, because getAppName, setTitle and setDiscardButton all
        // read context.
        this.context = context;

        initViews(dialogView);

        dialog = AppLockDialogFactory.createPlainDialog(this.context, dialogView);
        // The width is the screen width less 10dp on each side. For example, with a 1080px screen
        // and dpToPx(10) returning 30, the width is 1080 - 30 * 2 = 1020. A height of 0 leaves the
        // window's height as it was.
        setDialogSize(DisplayUtils.getScreenWidth(this.context)
                - DisplayUtils.dpToPx(this.context, 10.0F) * 2, 0);

        // Assigned after initViews; this works because the listeners read noticeCallback only when
        // they fire.
        noticeCallback = callback;

        if (dialog != null) {
            // Any dismissal, including ones not started by the buttons, goes through dismiss.
            // That clears the references and reports noticeCallback.onDismissed.
            dialog.setOnDismissListener(new PermissionNoticeDismissListener(this));
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * The width is always applied, but the height only when it is above 0. A missing window or
     * missing attributes leave the size untouched.
     */
    public void setDialogSize(int width, int height){
        Window w = dialog.getWindow();

        if (w != null) {
            WindowManager.LayoutParams wlp = w.getAttributes();

            if (wlp != null) {
                wlp.width = width;

                if(height > 0){
                    wlp.height = height;
                }

                w.setAttributes(wlp);
            }
        }
    }

    /**
     * Fills the header with the app name and sets the title, message and button labels. It hides
     * the row-2 divider and continue button and attaches the button listeners. Nothing is bound if
     * dialogView is null.
     */
    private void initViews(View dialogView) {
        if(dialogView != null){
            TextView header = (TextView)dialogView.findViewById(com.alterel.applocklib.R.id.tv_dialog_title_text);
            header.setText(ChannelUtils.getAppName(context));
            mainLayout = dialogView.findViewById(ResourceUtils.getViewId("tv_safe_main_layout"));
            titleText2 = (TextView)dialogView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_title"));
            titleSpace = dialogView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_title_space"));
            contentText = (TextView)dialogView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_text"));

            messageLayout = (RelativeLayout)dialogView.findViewById(ResourceUtils.getViewId("dialog_message_layout"));
            View divider = dialogView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_button_top_divider"));
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) divider.getLayoutParams();
            // Only the top margin changes, to 10dp; the other margins keep their layout values.
            lp.setMargins(lp.leftMargin, DisplayUtils.dpToPx(10.0F), lp.rightMargin, lp.bottomMargin);
            divider.setLayoutParams(lp);

            //隐藏第二行按钮
            View dividerrow2 = dialogView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_button_vertical_divider_row2"));
            dividerrow2.setVisibility(View.GONE);

            View continueBtnRow2 = dialogView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_continue_row2"));
            continueBtnRow2.setVisibility(View.GONE);

            // This button shows the continue label, but its listener reports onGoBack.
            goBackButton = (TextView)dialogView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_goback"));
            goBackButton.setText(ResourceUtils.getString("al_clean_dialog_btn_continue"));
            discardButton = (TextView)dialogView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_continue"));
            discardButton.setText(ResourceUtils.getString("applock_grant_usage_perm_not_finish_dialog_discard_btn"));

            setTitle(ResourceUtils.getStringId("applock_grant_usage_perm_not_finish_dialog_title"));
            contentText.setText(ResourceUtils.getString("applock_grant_usage_perm_not_finish_dialog_content"));

            goBackButton.setText(ResourceUtils.getString("al_clean_dialog_btn_continue"));
            goBackButton.setOnClickListener(new PermissionNoticeGoBackClickListener(this));

            // If the discard string resolves empty, setDiscardButton does nothing: the label from
            // the earlier setText stays, and no click listener is attached.
            setDiscardButton(ResourceUtils.getStringId("applock_grant_usage_perm_not_finish_dialog_discard_btn"), new DiscardClickListener(this));
        }
    }

    /**
     * noticeCallback is not cleared, so the click and dismiss listeners can still report after
     * dismiss.
     */
    private void clearReferences(){
        dialog = null;
        dialogView = null;
        context = null;
        mainLayout = null;
        titleText2 = null;
        titleSpace = null;
        contentText = null;
        goBackButton = null;
        discardButton = null;
    }

    /**
     * Only an Activity context can report finishing. Any other context, and the null left by
     * clearReferences, counts as not finishing.
     */
    private boolean isActivityFinishing(){
        if(context != null && context instanceof Activity){
            return ((Activity)context).isFinishing();
        }
        return false;
    }

    @Override
    public AppLockDialog show() {
        // Nothing is shown once references are cleared or while the host activity is finishing.
        // The method still returns this, so chained calls work either way.
        if (getDialog() != null) {
            if (!isActivityFinishing()) {
                getDialog().show();
            }
        }
        return this;
    }

    @Override
    public boolean isShowing() {
        return getDialog() == null ? false : getDialog().isShowing();
    }

    @Override
    public AppLockDialog dismiss() {
        // Steps run in this order: dismissCallback is told, the window is dismissed, then the
        // references are dropped. Calls made after clearReferences find getDialog() null and do
        // nothing, so dismiss takes effect only once.
        if ( getDialog() != null ) {
            if ( dismissCallback != null ) {
                dismissCallback.onDismissed();
            }

            getDialog().dismiss();
            clearReferences();
        }
        return this;
    }

    public void setTitle(int resId) {
        // Reads through context, so it works only before clearReferences. An empty string leaves
        // the title view unchanged and not made visible.
        String title = context.getResources().getString(resId);

        if ( !TextUtils.isEmpty(title) ) {
            if ( titleText2 != null ) {
                titleText2.setText(title);
                titleText2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Style 1 gives green bold text and style 2 red bold text. Any other value gives the normal
     * color without bold. A null button is ignored.
     */
    private void applyButtonStyle(TextView button, int style) {
        if (button != null) {
            switch (style) {
                case 1: {
                    button.setTextColor(ResourceUtils.getColor("applock_dialog_button_text_color_green"));
                    button.getPaint().setFakeBoldText(true);
                    break;
                }
                case 2: {
                    button.setTextColor(ResourceUtils.getColor("applock_dialog_button_text_color_red"));
                    button.getPaint().setFakeBoldText(true);
                    break;
                }
                default: {
                    button.setTextColor(ResourceUtils.getColor("applock_dialog_button_text_color_normal"));
                    button.getPaint().setFakeBoldText(false);
                    break;
                }
            }
        }
    }

    public void setDiscardButton(int resId, final View.OnClickListener listener) {
        // An empty resolved string leaves the discard button's text, listener and style untouched.
        String hint = context.getResources().getString(resId);

        if (!TextUtils.isEmpty(hint)) {
            setDiscardButton(hint, listener);
        }
    }

    public void setDiscardButton(final String text, final View.OnClickListener listener) {
        // Style 0 falls to the default branch of applyButtonStyle: normal color, not bold.
        setDiscardButtonStyled(text, listener, 0);
    }

    public void setDiscardButtonStyled(final String text, final View.OnClickListener listener, final int style) {
        // After clearReferences discardButton is null, so this call has no effect.
        if (discardButton != null) {
            discardButton.setText(text);
            discardButton.setOnClickListener(listener);
            discardButton.setVisibility(View.VISIBLE);
            applyButtonStyle(discardButton, style);
        }
    }
}
