/*
 * Shows a fixed notice in a plain dialog whose width is the screen width less a margin on each
 * side. The constructor binds the inflated layout and fills the header icon, title, message and
 * both buttons. Only then does it create the dialog and register a DismissListener. The go-back
 * button reports onPositive and the continue button onNegative to the DialogCallback, through
 * GoBackClickListener and ContinueClickListener, and both listeners call dismiss first. dismiss
 * runs the optional DialogAction, closes the dialog and clears the view fields, so setters that
 * touch views work only before it.
 */
package com.alterel.applocklib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.ResourceUtils;

/**
 * Notice dialog with two buttons. Its texts and click handlers are fixed in bindViews. After
 * dismiss the view fields are null, so the instance can be used only once.
 */
public class AlertNoticeDialog extends ButtonBarPanel {

    /**
     * Resolved by resource name once, when the class is first loaded, so every instance inflates
     * the same layout.
     */
    static final int layoutId = ResourceUtils.getLayoutId("applock_alert_notice_layout");

    /**
     * Inflated in the field initializer, which runs before the constructor body, so bindViews
     * already has a view tree to search.
     */
    private View contentView = AppLockDialogFactory.inflateLayout(layoutId);
    private Context context;
    private Dialog dialog;
    private View headerLayout;
    private View mainLayout;
    private ImageView headerIcon;
    private TextView headerIconFont;
    private TextView titleView;
    private View titleSpace;
    private TextView messageView;
    private RelativeLayout messageLayout;
    /**
     * Set only through setActionListener; dismiss calls it before closing the dialog.
     */
    private DialogAction actionListener;
    private TextView goBackView;
    private TextView continueView;
    /**
     * Package-private so the click and dismiss listeners can read it. releaseViews leaves it set,
     * so a listener that calls dismiss first can still report to it afterwards.
     */
    DialogCallback callback;

    public AlertNoticeDialog (Context context, DialogCallback callback) {
        // Must be assigned before bindViews, because setTitle and setContinueButton inside it read
        // resources through context.
        this.context = context;

        bindViews(contentView);
        // Created after binding, so every text and listener is already in place when the dialog
        // wraps contentView.
        dialog = AppLockDialogFactory.createPlainDialog(this.context, contentView);

        // The width is the screen width less the padding on both sides. For example, a screen
        // width of 1080 and a padding of 30 give 1080 - 60 = 1020.
        int screenWidth = DisplayUtils.getScreenWidth(this.context);
        int padding = DisplayUtils.dpToPx(this.context, 10.0F);
        int width = screenWidth - padding * 2;
        // Relies on dialog from the line above being non-null, since setDialogSize calls getWindow
        // on it. Height 0 leaves the window height unchanged.
        setDialogSize(width, 0);

        this.callback = callback;
        if (dialog != null) {
            // Registered last, so any dismissal of the dialog goes through DismissListener.
            dialog.setOnDismissListener(new DismissListener(this));
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * The width is always written, but the height only when positive, so setDialogSize(1020, 0)
     * changes the width alone. The attributes are read, changed and written back, so other window
     * settings are kept.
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

    /**
     * Does nothing when contentView is null. Otherwise each lookup below assumes the layout holds
     * that id, since the results are used directly.
     */
    private void bindViews(View contentView) {
        if (contentView != null) {
            headerLayout = contentView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_header_layout"));
            mainLayout = contentView.findViewById(ResourceUtils.getViewId("tv_safe_main_layout"));
            headerIconFont = (TextView) contentView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_header_iconfont"));
            headerIcon = (ImageView) contentView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_header_icon"));
            titleView = (TextView) contentView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_title"));
            titleSpace = contentView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_title_space"));
            messageView = (TextView) contentView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_text"));
            messageLayout = (RelativeLayout) contentView.findViewById(ResourceUtils.getViewId("dialog_message_layout"));

            // The cast needs the divider's parent to be a LinearLayout. Only the top margin is
            // replaced; the other three margins are copied back from the current params.
            View topDivider = contentView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_button_top_divider"));
            LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) topDivider.getLayoutParams();
            dividerParams.setMargins(dividerParams.leftMargin, DisplayUtils.dpToPx(10.0F), dividerParams.rightMargin, dividerParams.bottomMargin);
            topDivider.setLayoutParams(dividerParams);

            // Hides the second row's divider and continue button; this class binds only the first
            // row's buttons.
            View verticalDivider = contentView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_button_vertical_divider_row2"));
            verticalDivider.setVisibility(View.GONE);

            contentView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_continue_row2")).setVisibility(View.GONE);

            goBackView = (TextView) contentView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_goback"));
            goBackView.setText(ResourceUtils.getString("applock_lite_type_card_btn"));

            continueView = (TextView) contentView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_continue"));
            continueView.setText(ResourceUtils.getString("applock_search_clean_private_scan_detail_ignore"));

            // Runs after the lookups above, since applyStyle and setIconText dereference the bound
            // header views and the main layout.
            applyStyle(1);
            setIconText(ResourceUtils.getStringId("iconfont_lock"));
            setTitle(ResourceUtils.getStringId("applock_intruder_selfie_experience_dialog_title"));

            // Set directly rather than through setMessage, so titleSpace keeps the visibility the
            // layout gives it.
            messageView.setText(ResourceUtils.getString("applock_intruder_selfie_experience_dialog_message"));

            goBackView.setText(ResourceUtils.getString("applock_lite_type_card_btn"));

            // Go back reports onPositive; continue, wired next with style 0, reports onNegative.
            goBackView.setOnClickListener(new GoBackClickListener(this));

            // If the resolved string is empty, the continue button keeps the text set above and
            // gets no listener.
            setContinueButton(ResourceUtils.getStringId("applock_recommended_leave_dialog_leave"),
                    new ContinueClickListener(this));
        }
    }

    /**
     * Afterwards show, isShowing and dismiss see a null dialog and do nothing. callback and
     * actionListener are left as they are.
     */
    private void releaseViews() {
        dialog = null;
        contentView = null;
        context = null;
        headerLayout = null;
        mainLayout = null;
        headerIconFont = null;
        headerIcon = null;
        titleView = null;
        titleSpace = null;
        messageView = null;
        goBackView = null;
        continueView = null;
    }

    private boolean isActivityFinishing() {
        // The ternary binds looser than &&, so this reads as (context is a non-null Activity) ?
        // isFinishing() : false. Any other context, or none, counts as not finishing.
        return context != null && (context instanceof Activity) ? ((Activity) context).isFinishing() : false;
    }

    @Override
    public AppLockDialog show() {
        // Showing over a finishing activity is skipped; the instance is returned either way so
        // calls can be chained.
        if (getDialog() != null && !isActivityFinishing()) {
            getDialog().show();
        }
        return this;
    }

    @Override
    public boolean isShowing() {
        // Returns false after dismiss, since the dialog reference is then null.
        return getDialog() == null ? false : getDialog().isShowing();
    }

    @Override
    public AppLockDialog dismiss() {
        // Only the first call gets past this check, because releaseViews clears dialog, so
        // actionListener runs at most once per instance.
        if (getDialog() != null) {
            if (actionListener != null) {
                actionListener.onAction();
            }
            getDialog().dismiss();
            releaseViews();

        }
        return this;
    }

    /**
     * Only style 1 changes anything: the main layout gets the blue background and the header gets
     * the safe-icon background. Other values leave both unchanged.
     */
    public void applyStyle(int style) {
        switch (style) {
            case 1:
                mainLayout.setBackgroundResource(ResourceUtils.getDrawableId("applock_dialog_blue_bg"));
                headerLayout.setBackgroundResource(ResourceUtils.getDrawableId("applock_alert_safe_icon_bg"));
                break;
        }
    }

    /**
     * res is a string resource id. It is shown in the icon-font view, which replaces the image
     * icon.
     */
    public void setIconText(int res) {
        headerIconFont.setVisibility(View.VISIBLE);
        headerIcon.setVisibility(View.GONE);
        headerIconFont.setText(res);
    }

    public void setTitle(int resId) {
        // Reads context, so this method and the other resource-id setters work only before dismiss
        // clears it.
        Resources resources = context.getResources();
        String strTitle = resources.getString(resId);

        // An empty string leaves the title view as it was.
        if (!TextUtils.isEmpty(strTitle) && titleView != null) {
            titleView.setText(strTitle);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public void setMessage(String msg) {
        // Null or empty text hides the message and shows titleSpace in its place; non-empty text
        // does the reverse. messageView is read in both branches, so call this only before
        // dismiss.
        if(TextUtils.isEmpty(msg)) {
            messageView.setVisibility(View.GONE);
            titleSpace.setVisibility(View.VISIBLE);
        } else {
            if (messageView != null) {
                messageView.setText(msg);
                messageView.setVisibility(View.VISIBLE);
                titleSpace.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The parameter hides the field of the same name. The given view is appended to messageLayout,
     * and the text message view is left unchanged.
     */
    public void addMessageView(View messageView) {
        messageLayout.addView(messageView);
        this.messageLayout.setVisibility(View.VISIBLE);
        titleSpace.setVisibility(View.GONE);
    }

    /**
     * Looks the divider up again by id in contentView, so it must be called before dismiss.
     */
    public void hideTopDivider() {
        contentView.findViewById(ResourceUtils.getViewId("tv_safe_browsing_dialog_button_top_divider")).setVisibility(View.GONE);
    }

    /**
     * Style 1 gives green bold text and style 2 red bold text; any other value gives the normal
     * color without bold. A null view is ignored.
     */
    private void styleButton(TextView textView, int style) {
        if (textView != null) {
            switch (style) {
                case 1:
                    textView.setTextColor(ResourceUtils.getColor("applock_dialog_button_text_color_green"));
                    textView.getPaint().setFakeBoldText(true);
                    break;

                case 2:
                    textView.setTextColor(ResourceUtils.getColor("applock_dialog_button_text_color_red"));
                    textView.getPaint().setFakeBoldText(true);
                    break;

                default:
                    textView.setTextColor(ResourceUtils.getColor("applock_dialog_button_text_color_normal"));
                    textView.getPaint().setFakeBoldText(false);
                    break;
            }
        }
    }

    /**
     * If the resolved string is empty, nothing changes, including the listener.
     */
    public void setContinueButton (int resId,
                                         View.OnClickListener listener) {
        Resources resources = context.getResources();
        String strButton = resources.getString(resId);

        if (!TextUtils.isEmpty(strButton))
            setContinueButton(strButton, listener);
    }

    /**
     * Uses style 0, the normal color without bold.
     */
    public void setContinueButton (String msg,
                                         View.OnClickListener listener) {
        setContinueButton(msg,
                listener, 0);
    }

    public void setContinueButton(String msg,
                                  View.OnClickListener listener, int style) {
        // After dismiss continueView is null, so the call does nothing.
        if (continueView != null) {
            continueView.setText(msg);
            continueView.setOnClickListener(listener);
            continueView.setVisibility(View.VISIBLE);
            styleButton(continueView, style);
        }
    }

    public void setActionListener(DialogAction actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * This setter and the key-listener setter do nothing after dismiss, when dialog is null.
     */
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        if (dialog != null) {
            dialog.setOnShowListener(listener);
        }
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener listener) {
        if (dialog != null) {
            dialog.setOnKeyListener(listener);
        }
    }

    /**
     * Replaces the main background set by applyStyle(1) with the general one.
     */
    public void hideHeader() {
        headerLayout.setVisibility(View.GONE);
        mainLayout.setBackgroundResource(ResourceUtils.getDrawableId("applock_dialog_gen_bg"));
    }

    public View getContentView() {
        return contentView;
    }
}
