/*
 * Builds a dialog from the applock_alert_notice_layout layout with two stacked single-button rows.
 * Each row has a left-aligned go-back text and a radio image, and neither row shows a continue
 * button. The constructor binds the layout and wraps it in a plain dialog. The caller then sets
 * the title, message, icon, style, radio states and row buttons before show. show skips a
 * finishing activity and resizes the dialog to the screen after showing it. dismiss closes the
 * dialog and clears the view fields, so view setters must come before it.
 */
package com.alterel.applocklib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.util.DisplayUtils;

public class SafeBrowsingDialog extends ButtonBarPanel {

    /**
     * Taken from the generated R class at compile time, not looked up by name.
     */
    static final int layoutId = R.layout.applock_alert_notice_layout;

    /**
     * Inflated in the field initializer, before the constructor body calls bindViews.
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
    private ImageView leftIcon;
    private TextView goBackButton;
    private TextView goBackButtonRow2;

    private ImageView radioButton;
    private ImageView radioButtonRow2;

    private View buttonHolder;
    private View buttonHolderRow2;

    /**
     * No width is set here; show resizes the dialog after showing it.
     */
    public SafeBrowsingDialog(Context context) {
        this.context = context;

        // bindViews here does not read context. The dialog is created only after binding.
        bindViews(contentView);
        dialog = AppLockDialogFactory.createPlainDialog(this.context, contentView);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Each lookup below assumes the id is in the layout. A null contentView skips all binding and
     * leaves every view field null.
     */
    private void bindViews(View contentView) {
        if (contentView != null) {
            headerLayout = contentView.findViewById(R.id.tv_safe_browsing_dialog_header_layout);
            mainLayout = contentView.findViewById(R.id.tv_safe_main_layout);
            headerIconFont = (TextView) contentView.findViewById(R.id.tv_safe_browsing_dialog_header_iconfont);
            headerIcon = (ImageView) contentView.findViewById(R.id.tv_safe_browsing_dialog_header_icon);
            titleView = (TextView) contentView.findViewById(R.id.tv_safe_browsing_dialog_title);
            titleSpace = contentView.findViewById(R.id.tv_safe_browsing_title_space);
            messageView = (TextView) contentView.findViewById(R.id.tv_safe_browsing_dialog_text);
            messageLayout = (RelativeLayout) contentView.findViewById(R.id.dialog_message_layout);
            leftIcon = (ImageView) contentView.findViewById(R.id.dialog_text_left_icon);
            radioButton = (ImageView) contentView.findViewById(R.id.tv_safe_browsing_dialog_radio_btn);
            radioButtonRow2 = (ImageView) contentView.findViewById(R.id.tv_safe_browsing_dialog_radio_btn_row2);
            View topDivider = contentView.findViewById(R.id.tv_safe_browsing_dialog_button_top_divider);
            // Replaces only the divider's top margin and keeps the other three; the cast needs a
            // LinearLayout parent.
            LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) topDivider.getLayoutParams();
            dividerParams.setMargins(dividerParams.leftMargin, DisplayUtils.dpToPx(10.0F), dividerParams.rightMargin, dividerParams.bottomMargin);
            topDivider.setLayoutParams(dividerParams);
            // Row one shows its holder and top divider and hides the vertical divider and continue
            // button, so the go-back text fills the row.
            buttonHolder = contentView.findViewById(R.id.tv_safe_browsing_dialog_button_holder);
            buttonHolder.setVisibility(View.VISIBLE);
            // Same id as topDivider above, so this is the same view.
            View buttonTopDivider = contentView.findViewById(R.id.tv_safe_browsing_dialog_button_top_divider);
            buttonTopDivider.setVisibility(View.VISIBLE);
            View verticalDivider = contentView.findViewById(R.id.tv_safe_browsing_dialog_button_vertical_divider);
            verticalDivider.setVisibility(View.GONE);
            View continueButton = contentView.findViewById(R.id.tv_safe_browsing_dialog_continue);
            continueButton.setVisibility(View.GONE);
            TextView goBackButtonCurrent = (TextView) contentView.findViewById(R.id.tv_safe_browsing_dialog_goback);
            // Left-aligned and vertically centered, with dpToPx(15) padding on the left and
            // dpToPx(5) on the other three sides.
            goBackButtonCurrent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            int padding = DisplayUtils.dpToPx(5.0F);
            goBackButtonCurrent.setPadding(DisplayUtils.dpToPx(15.0F), padding, padding, padding);

            // Row two repeats row one's setup with the row2 ids and reuses the same padding value.
            buttonHolderRow2 = contentView.findViewById(R.id.tv_safe_browsing_dialog_button_holder_row2);
            buttonHolderRow2.setVisibility(View.VISIBLE);
            View buttonTopDividerRow2 = contentView.findViewById(R.id.tv_safe_browsing_dialog_button_top_divider_row2);
            buttonTopDividerRow2.setVisibility(View.VISIBLE);
            View verticalDividerRow2 = contentView.findViewById(R.id.tv_safe_browsing_dialog_button_vertical_divider_row2);
            verticalDividerRow2.setVisibility(View.GONE);
            View continueButtonRow2 = contentView.findViewById(R.id.tv_safe_browsing_dialog_continue_row2);
            continueButtonRow2.setVisibility(View.GONE);
            TextView goBackButtonRow2Current = (TextView) contentView.findViewById(R.id.tv_safe_browsing_dialog_goback_row2);
            goBackButtonRow2Current.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            goBackButtonRow2Current.setPadding(DisplayUtils.dpToPx(15.0F), padding, padding, padding);

            // These fields hold the same views as goBackButtonCurrent and goBackButtonRow2Current
            // above.
            goBackButton = (TextView) contentView.findViewById(R.id.tv_safe_browsing_dialog_goback);
            goBackButtonRow2 = (TextView) contentView.findViewById(R.id.tv_safe_browsing_dialog_goback_row2);
        }
    }

    /**
     * Afterwards show, isShowing and dismiss see a null dialog and return at once, and the view
     * setters must not be called.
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
        goBackButton = null;
        goBackButtonRow2 = null;
        radioButton = null;
        radioButtonRow2 = null;
        leftIcon = null;
        buttonHolder = null;
        buttonHolderRow2 = null;
    }
    private boolean isActivityFinishing() {
        // The ternary covers the whole && condition. A null or non-Activity context counts as not
        // finishing.
        return context != null && (context instanceof Activity) ? ((Activity) context).isFinishing() : false;
    }

    @Override
    public AppLockDialog show() {
        if (getDialog() != null && !isActivityFinishing()) {
            getDialog().show();
            // Resized on each show, after the dialog is shown; the instance is returned either way
            // for chaining.
            AppLockDialogFactory.resizeDialogToScreen(getDialog());
        }
        return this;
    }

    @Override
    public boolean isShowing() {
        // Returns false once dismiss has cleared the dialog.
        return getDialog() == null ? false : getDialog().isShowing();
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


    /**
     * Shows or hides both radio images together; the checked look is set separately by the two
     * methods below.
     */
    public void setRadioChecked(boolean radioChecked) {
        radioButton.setVisibility(radioChecked ? View.VISIBLE : View.GONE);
        radioButtonRow2.setVisibility(radioChecked ? View.VISIBLE : View.GONE);
    }

    public void setRadioButtonChecked(boolean checked) {
        // Uses the pressed drawable when checked and the normal one otherwise. This method affects
        // the first row only.
        int safeSwitchRes = checked ? R.drawable.applock_antitheft_radio_pressed : R.drawable.applock_antitheft_radio_normal;
        radioButton.setImageResource(safeSwitchRes);
    }

    public void setRadioButtonRow2Checked(boolean checked) {
        // Same as setRadioButtonChecked, for the second row's radio image.
        int safeSwitchRes = checked ? R.drawable.applock_antitheft_radio_pressed : R.drawable.applock_antitheft_radio_normal;
        radioButtonRow2.setImageResource(safeSwitchRes);
    }

    public void setGoBackButton (int stringRes,
                                       View.OnClickListener listener) {
        // The text is read through context, so call this before dismiss.
        goBackButton.setText(this.context.getString(stringRes));
        goBackButton.setVisibility(View.VISIBLE);
        styleButton(goBackButton, 0);
        // The listener is set on the whole row holder, not on the text, so a tap anywhere in the
        // row triggers it. The holder also gets the button selector background.
        buttonHolder.setOnClickListener(listener);
        buttonHolder.setBackgroundResource(R.drawable.applock_dialog_button_selector);
    }

    public void setGoBackButtonRow2(int stringRes,
                                          View.OnClickListener listener) {
        // Same steps as setGoBackButton, applied to the second row's text and holder.
        goBackButtonRow2.setText(this.context.getString(stringRes));
        goBackButtonRow2.setVisibility(View.VISIBLE);
        styleButton(goBackButtonRow2, 0);
        buttonHolderRow2.setOnClickListener(listener);
        buttonHolderRow2.setBackgroundResource(R.drawable.applock_dialog_button_selector);
    }

    /**
     * Only style 1 changes the main and header backgrounds; other values do nothing.
     */
    public void applyStyle(int style) {
        switch (style) {
            case 1:
                mainLayout.setBackgroundResource(R.drawable.applock_dialog_blue_bg);
                headerLayout.setBackgroundResource(R.drawable.applock_alert_safe_icon_bg);
                break;
        }
    }

    /**
     * res is a string id shown in the icon-font view, which replaces the image icon.
     */
    public void setIconText(int res) {
        headerIconFont.setVisibility(View.VISIBLE);
        headerIcon.setVisibility(View.GONE);
        headerIconFont.setText(res);
    }

    public void setTitle (int resId) {
        Resources resources = this.context.getResources();
        String strTitle = resources.getString(resId);

        // An empty string leaves the title view unchanged.
        if (!TextUtils.isEmpty(strTitle) && titleView != null) {
            titleView.setText(strTitle);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public void setMessage (int resIdMsg) {
        Resources resources = this.context.getResources();
        String strMsg = resources.getString(resIdMsg);

        // A non-empty message is shown and titleSpace hidden. An empty one changes nothing, so
        // titleSpace keeps its layout visibility.
        if (!TextUtils.isEmpty(strMsg) && messageView != null) {
            messageView.setText(strMsg);
            messageView.setVisibility(View.VISIBLE);
            titleSpace.setVisibility(View.GONE);
        }
    }

    /**
     * Colors come from the resources of AppLockLib.getContext(), not the dialog's context. Style 1
     * gives green bold text and style 2 red bold text; other values give the normal color without
     * bold.
     */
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
}
