/*
 * Builds a notice dialog from the library layout applock_alert_permission_notice_layout and shows
 * it in a centered ShowDialog that ignores outside touches. The constructor inflates the layout,
 * caches its views, and hides the continue buttons, vertical dividers and message, so at first
 * only the title area and spacer show. Callers then set the title, message and buttons. Each
 * button setter recalculates the button bar through updateButtonDividers, and showDialog and
 * dismissDialog control display.
 */
package com.alterel.applocklib.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.R;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.ResourceUtils;

public class SafeBrowsingDialog {
	protected static final boolean legacyApi = Build.VERSION.SDK_INT <= 10;

	protected static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    static {
        // inNativeAlloc is set through reflection; a missing field is ignored
        try {
            BitmapFactory.Options.class.getField("inNativeAlloc").setBoolean(decodeOptions, true);
        } catch (Exception e) {
        }

        // inMutable exists only from API level 11, so it is set only on those versions.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
        	decodeOptions.inMutable = true;
        }
    }

	private Context context;

	private View rootView = null;
	private ShowDialog dialog = null;

	private View mainLayout;

	private ImageView icon;
	private ImageView image;
	private ImageView textLeftIcon;

	private View confirmedLayout;
	private TextView confirmedCheckBox;
	private TextView confirmedText;

	private TextView messageView;
	
	private RelativeLayout messageLayout;

	private TextView continueButton;
	private TextView continueButtonRow2;
	private TextView goBackButton;
	private TextView goBackButtonRow2;
	private View buttonHolder;
	private View buttonHolderRow2;
	private View verticalDivider;
	private View verticalDividerRow2;
	private View topDivider;
	private View topDividerRow2;
	private LinearLayout titleMainLayout;
	private TextView title;
	private TextView subTitle;
	
	private View titleSpace;

	/**
	 * All views are looked up during construction, so the setters can be called right after it.
	 */
	public SafeBrowsingDialog(Context ctx) {
		context = ctx;
		initViews();
	}

	/**
	 * If inflation returns null, every field stays null and no dialog is created; the setters
	 * check their own view, and showDialog then does nothing.
	 */
	private void initViews() {
		rootView = LayoutInflater.from(context).inflate(ResourceUtils.getLibLayoutId("applock_alert_permission_notice_layout"), null);
		if (rootView != null) {
		    //主标题
            TextView dialogTitle = (TextView)rootView.findViewById(R.id.tv_dialog_title_text);
            String channelName = ChannelUtils.getTitleName(context);
            // The top title comes from the channel, not from setTitle, which writes to a separate
            // title view.
            dialogTitle.setText(channelName);
			
			title = (TextView) rootView.findViewById(R.id.tv_safe_browsing_dialog_title);
			titleMainLayout = (LinearLayout)rootView.findViewById(R.id.title_main_layout);
			subTitle = (TextView) rootView.findViewById(R.id.tv_safe_browsing_dialog_sub_title);
			titleSpace = rootView.findViewById(R.id.tv_safe_browsing_title_space);
			messageLayout = (RelativeLayout)rootView.findViewById(R.id.dialog_message_layout);
			messageView = (TextView) rootView
					.findViewById(R.id.tv_safe_browsing_dialog_text);
			icon = (ImageView) rootView.findViewById(R.id.icon);
			image = (ImageView) rootView.findViewById(R.id.image);

			confirmedLayout = rootView.findViewById(R.id.confirmed_layout);
			confirmedCheckBox = (TextView) rootView
					.findViewById(R.id.confirmed_check_box);
			confirmedText = (TextView) rootView
					.findViewById(R.id.confirmed_text);

			continueButton = (TextView) rootView
					.findViewById(R.id.tv_safe_browsing_dialog_continue);
			// The continue button and the divider between the buttons start hidden;
			// setContinueButton and updateButtonDividers turn them on when needed.
			continueButton.setVisibility(View.GONE);
			goBackButton = (TextView) rootView
					.findViewById(R.id.tv_safe_browsing_dialog_goback);
			buttonHolder = rootView
					.findViewById(R.id.tv_safe_browsing_dialog_button_holder);
			topDivider = rootView
					.findViewById(R.id.tv_safe_browsing_dialog_button_top_divider);
			verticalDivider = rootView
					.findViewById(R.id.tv_safe_browsing_dialog_button_vertical_divider);
			verticalDivider.setVisibility(View.GONE);

			continueButtonRow2 = (TextView) rootView
					.findViewById(R.id.tv_safe_browsing_dialog_continue_row2);
			continueButtonRow2.setVisibility(View.GONE);
			goBackButtonRow2 = (TextView) rootView
					.findViewById(R.id.tv_safe_browsing_dialog_goback_row2);
			buttonHolderRow2 = rootView
					.findViewById(R.id.tv_safe_browsing_dialog_button_holder_row2);
			topDividerRow2 = rootView
					.findViewById(R.id.tv_safe_browsing_dialog_button_top_divider_row2);
			verticalDividerRow2 = rootView
					.findViewById(R.id.tv_safe_browsing_dialog_button_vertical_divider_row2);
			verticalDividerRow2.setVisibility(View.GONE);

			mainLayout = rootView.findViewById(R.id.tv_safe_main_layout);

        	// Passing true means onCreate leaves the outside-touch setting alone, so the explicit
        	// setCanceledOnTouchOutside(false) below is what stops outside touches from
        	// cancelling.
        	dialog = new ShowDialog(context,
                    R.style.AppLockDialog, rootView, true);
            dialog.setPosition(Gravity.CENTER, 0, 0);
            dialog.setCanceledOnTouchOutside(false);
            
            textLeftIcon = (ImageView) rootView.findViewById(R.id.dialog_text_left_icon);
            
            // Until a message is set, the spacer takes its place; setMessage reverses both
            // settings.
            titleSpace.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.GONE);
		}
	}

	/**
	 * An empty resource string is skipped and the current title stays.
	 */
	public void setTitleRes(int resId) {
		String title = context.getResources().getString(resId);
		if (!TextUtils.isEmpty(title)) {
			setTitle(title);
		}
	}

	public void setTitle(CharSequence title) {
		if(this.title != null){
			this.title.setText(title);
			this.title.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Showing the message hides the title spacer, so the two are not both visible after this call.
	 */
	public void setMessage(CharSequence text){
		if(this.messageView != null){
			this.messageView.setText(text);
			this.messageView.setVisibility(View.VISIBLE);
			this.titleSpace.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Sets the text, listener and style, then refreshes the bar so the divider and holder match
	 * the new visibility.
	 */
	public void setContinueButton(String text,
			View.OnClickListener listener, int colorType) {
		if(this.continueButton != null){
    		this.continueButton.setText(text);
            this.continueButton.setOnClickListener(listener);
            this.continueButton.setVisibility(View.VISIBLE);
            this.applyButtonStyle(this.continueButton, colorType);
            this.updateButtonDividers();
		}
	}

	public void setContinueButtonRes(int textId,
			View.OnClickListener listener, int colorType) {
		String text = context.getResources().getString(textId);
		if (!TextUtils.isEmpty(text)) {
			setGoBackButton(text, listener, colorType);
		}
	}

	public void setGoBackButton(String text,
			View.OnClickListener listener, int colorType) {
		if(this.goBackButton != null) {
            this.goBackButton.setText(text);
            this.goBackButton.setOnClickListener(listener);
            this.goBackButton.setVisibility(View.VISIBLE);
            this.applyButtonStyle(this.goBackButton, colorType);
            this.updateButtonDividers();
        }
	}

	/**
	 * colorType 1 gives green bold text, 2 gives red bold text, and every other value, 3 included,
	 * gives the normal color in regular weight. Colors come from this dialog's context.
	 */
	private void applyButtonStyle(TextView textView, int colorType) {
		if (textView != null) {
			Resources res = context.getResources();
			switch (colorType) {
				case 1:
					textView.setTextColor(res.getColor(R.color.applock_dialog_button_text_color_green));
					textView.getPaint().setFakeBoldText(true);
					break;
				case 2:
					textView.setTextColor(res.getColor(R.color.applock_dialog_button_text_color_red));
					textView.getPaint().setFakeBoldText(true);
					break;
				default:
					textView.setTextColor(res.getColor(R.color.applock_dialog_button_text_color_normal));
					textView.getPaint().setFakeBoldText(false);
					break;
			}
		}
	}

	/**
	 * The holder and top divider show when at least one of the two main buttons is visible and
	 * hide when neither is. This method only ever turns the vertical divider on, when both buttons
	 * are visible; for example, after both setContinueButton and setGoBackButton have run, all
	 * three parts are visible.
	 */
	private void updateButtonDividers() {
		if (continueButton.getVisibility() == View.VISIBLE
				|| goBackButton.getVisibility() == View.VISIBLE) {
			topDivider.setVisibility(View.VISIBLE);
			buttonHolder.setVisibility(View.VISIBLE);
		} else {
			topDivider.setVisibility(View.GONE);
			buttonHolder.setVisibility(View.GONE);
		}
		if (continueButton.getVisibility() == View.VISIBLE
				&& goBackButton.getVisibility() == View.VISIBLE) {
			verticalDivider.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A finishing Activity context skips show; other contexts go through to ShowDialog.show, which
	 * makes its own owner check.
	 */
	public void showDialog() {
		if (dialog != null) {
			if (context instanceof Activity) {
				Activity activity = (Activity) context;
				if (!activity.isFinishing()) {
					dialog.show();
				}
			} else {
				dialog.show();
			}
		}
	}
	
	public void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
