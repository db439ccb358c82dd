/*
 * Builds the unlock-confirmation screen inside a setting page's root layout, picking the pattern
 * layout or the PIN layout from the passcode preference. Pattern gestures go to PatternCallback
 * and keypad events to KeypadCallback, and both call onVerified. onVerified reports to the
 * VerifyCallback when the lock is being disabled; otherwise it only removes the confirmation view.
 * Clicks on the title bar's left area and the forgot-pattern item go through VerifyClickListener
 * to onBack and onForgotPattern. The helper classes reach the package-visible fields patternView,
 * handler, callback and context directly.
 */
package com.alterel.applocklib.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applock.lockpattern.LockPatternView;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.common.util.AppLockColors;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.ResourceUtils;

/**
 * Presentation controller for PIN/pattern confirmation.
 */
public class LockVerifyController {
    private static final int textColor = Color.parseColor("#58595b");
    LockPatternView patternView;
    /**
     * Shared with PatternCallback, which posts message 1 here to clear a wrong pattern one second
     * later.
     */
    Handler handler = new PatternResetHandler(this);
    VerifyCallback callback;
    /**
     * Taken from the library rather than from rootView; it is used for every resource lookup and
     * for inflation.
     */
    Context context = AppLockLib.getContext();
    private RelativeLayout root;
    private View contentView;
    private View keypadView;
    private boolean isDisabling = false;
    private AppLockKeypadController keypadController;
    private String passcode = "";
    /**
     * Listeners are created by field initializers, before the constructor body runs, so they exist
     * when the setup methods attach them.
     */
    private View.OnClickListener clickListener = new VerifyClickListener(this);
    private com.alterel.applock.lockpattern.PatternListener patternListener = new PatternCallback(this);
    private KeypadListener keypadListener = new KeypadCallback(this);

    public LockVerifyController(View rootView, boolean isDisable, VerifyCallback callback) {
        this.isDisabling = isDisable;
        // rootView must contain a RelativeLayout with id applock_setting_root_layout; the
        // confirmation view is added to it.
        root = (RelativeLayout) rootView.findViewById(
                ResourceUtils.getViewId(context, "applock_setting_root_layout"));
        // When the passcode preference is off, the pattern layout is used; when it is on, the PIN
        // keypad is used.
        if (!AppLockPref.getIns().getUsePasscode()) {
            contentView = inflate(
                    ResourceUtils.getLayoutId(context, "applock_activity_layout_check_pattern"));
            setupPatternLayout();
        } else {
            contentView = inflate(
                    ResourceUtils.getLayoutId(context, "applock_activity_layout_check_pin_code"));
            setupKeypadLayout();
            // Must follow setupKeypadLayout, which finds the keypadView that the keypad controller
            // is built on.
            initKeypad();
        }
        if (contentView != null)
            root.addView(contentView);
        // The callback is stored last; every caller null-checks it before use.
        this.callback = callback;
    }

    private View inflate(int id) {
        // Inflated without a parent, so the view is attached only when the constructor adds it to
        // root.
        return LayoutInflater.from(context).inflate(id, null);
    }

    private void setupTitleBar() {
        if (contentView != null) {
            // Both the pattern and the PIN layouts must contain these three ids, because the
            // lookups are used without null checks.
            contentView.findViewById(ResourceUtils.getViewId(context,
                    "custom_title_layout_left")).setOnClickListener(clickListener);
            contentView.findViewById(ResourceUtils.getViewId(context,
                    "title_layout")).setBackgroundColor(context.getResources().getColor(AppLockColors.getSafeBackgroundColor()));
            ((TextView) contentView.findViewById(ResourceUtils.getViewId(context,
                    "applock_menu_item_forgot_pattern"))).setOnClickListener(clickListener);
        }
    }

    private void setupPatternLayout() {
        if (contentView != null) {
            // Clicks on the content background reach VerifyClickListener, which ignores ids it
            // doesn't know.
            contentView.setOnClickListener(clickListener);
            patternView = (LockPatternView) contentView.findViewById(
                    ResourceUtils.getViewId(context, "lockpattern_pattern_layout"));
            patternView.setOnPatternListener(patternListener);
            ((TextView) contentView.findViewById(
                    ResourceUtils.getViewId(context, "custom_title_label")))
                    .setText(ChannelUtils.getTitleName(context));
            TextView titleLabel = (TextView) contentView.findViewById(
                    ResourceUtils.getViewId(context, "lockpattern_title"));
            // The title tells the user why they are drawing the pattern: to disable the lock or
            // simply to unlock.
            if (isDisabling) {
                titleLabel.setText(ResourceUtils.getString("al_lock_screen_disable_lock"));
            } else {
                titleLabel.setText(ResourceUtils.getString("al_lockpattern_draw_unlock_pattern"));
            }
            TextView subTitleLabel = (TextView) contentView.findViewById(
                    ResourceUtils.getViewId(context, "lockpattern_subtitle"));
            subTitleLabel.setTextColor(textColor);
            subTitleLabel.setText(ResourceUtils.getString("al_lockpattern_unlock_to_continue"));
            subTitleLabel.setVisibility(View.VISIBLE);
            setupTitleBar();
        }
    }

    private void setupKeypadLayout() {
        if (contentView != null) {
            contentView.setOnClickListener(clickListener);
            keypadView = contentView.findViewById(ResourceUtils.getViewId(context, "applock_keypad"));
            ((TextView) contentView.findViewById(
                    ResourceUtils.getViewId(context, "custom_title_label")))
                    .setText(ChannelUtils.getTitleName(context));
            TextView titleLabel = (TextView) contentView.findViewById(
                    ResourceUtils.getViewId(context, "lockpattern_title"));
            titleLabel.setText(ResourceUtils.getString("al_enter_passcode"));
            setupTitleBar();
        }
    }

    private void initKeypad() {
        // The stored passcode is read once, when the keypad is set up, and handed to the keypad
        // controller.
        passcode = AppLockPref.getIns().getPasscode();
        keypadController = new AppLockKeypadController(keypadView,
                AppLockKeypadController.Style.Setting);
        keypadController.setListener(keypadListener);
        keypadController.setPassword(passcode);
    }

    /**
     * Disabling the lock needs the host to act, so the callback is told; otherwise a successful
     * check just uncovers the page beneath.
     */
    final void onVerified() {
        if (isDisabling) {
            if (callback != null)
                callback.onVerified();
        } else {
            removeContentView();
        }
    }

    final void onCancel() {
        if (callback != null)
            callback.onBack();
    }

    private void removeContentView() {
        if (root != null) {
            root.removeView(contentView);
        }
        // Cleared even when root is null, so later setup code that checks contentView finds
        // nothing.
        contentView = null;
    }
}
