/*
 * Settings screen for the lock. It shows a three-way radio choice of relock behaviour plus two
 * toggles, universal lock and the temporary-unlock hint, and keeps them in step with AppLockPref.
 * onFinishInflate wires every row to one click listener and then reads the preferences into the
 * views. The select and toggle methods write the preference first, notify AppLockServiceClient
 * where needed, and then redraw from the stored value. Choosing the disable row hides the two
 * toggle rows and their dividers.
 */
package com.alterel.applocklib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.common.util.AppLockColors;
import com.alterel.applocklib.common.ui.CheckBoxIconFont;
import com.alterel.applocklib.core.app.AppLockLockedApp.LockMode;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.utils.ResourceUtils;

public class AppLockLockSettingView extends RelativeLayout {

    ActionCallback eventListener;

    public AppLockLockSettingView(Context context) {
        super(context);
    }

    public AppLockLockSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppLockLockSettingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEventListener(ActionCallback callback) {
        eventListener = callback;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
        refreshState();
    }

    /**
     * Field initializers run before any constructor body, so this listener exists by the time
     * onFinishInflate attaches it.
     */
    private View.OnClickListener clickListener = new LockSettingClickListener(this);

    /**
     * Every id is resolved by name through ResourceUtils. The inflated layout must contain each
     * named view, or findViewById returns null and the chained call fails.
     */
    private void bindViews() {

        findViewById(ResourceUtils.getId(AppLockLib.getContext(), "applock_setting_root_layout")).setBackgroundColor(
                getResources().getColor(AppLockColors.getSafeBackgroundColor()));
        findViewById(ResourceUtils.getId(AppLockLib.getContext(), "custom_title_layout_left")).setOnClickListener(clickListener);
        findViewById(ResourceUtils.getId(AppLockLib.getContext(), "remember_me_session")).setOnClickListener(clickListener);
        findViewById(ResourceUtils.getId(AppLockLib.getContext(), "remember_me_5min")).setOnClickListener(clickListener);
        findViewById(ResourceUtils.getId(AppLockLib.getContext(), "remember_me_disable")).setOnClickListener(clickListener);
        findViewById(ResourceUtils.getId(AppLockLib.getContext(), "setting_temp_unlock_hint_layout")).setOnClickListener(clickListener);
        findViewById(ResourceUtils.getId(AppLockLib.getContext(), "setting_universal_lock_layout")).setOnClickListener(clickListener);

        universalLockCheckBox = (CheckBoxIconFont) findViewById(ResourceUtils.getId(AppLockLib.getContext(), "setting_universal_lock_btn"));

        tempUnlockHintCheckBox = (CheckBoxIconFont) findViewById(ResourceUtils.getId(AppLockLib.getContext(), "setting_temp_unlock_hint_btn"));
    }

    private CheckBoxIconFont universalLockCheckBox;
    private CheckBoxIconFont tempUnlockHintCheckBox;

    private void refreshState() {
        refreshLockMode();
        refreshUniversalMode();
        refreshTempUnlockHint();
    }

    /**
     * Takes the id of a row, not a mode value, and gives exactly one of the three radio icons the
     * pressed drawable. An id that matches none of the rows leaves the icons and the hint rows
     * unchanged.
     */
    private void setSelectedItem(int rememberMe) {
        final View rmSession = findViewById(ResourceUtils.getId(AppLockLib.getContext(), "remember_me_session_icon"));
        final View rm5min = findViewById(ResourceUtils.getId(AppLockLib.getContext(), "remember_me_5min_icon"));
        final View rmDisable = findViewById(ResourceUtils.getId(AppLockLib.getContext(), "remember_me_disable_icon"));
        if (rememberMe == ResourceUtils.getId(AppLockLib.getContext(), "remember_me_session")) {
            rmSession.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_radio_pressed"));
            rm5min.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_radio_normal"));
            rmDisable.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_radio_normal"));
            setHintsVisible(true);
        } else if (rememberMe == ResourceUtils.getId(AppLockLib.getContext(), "remember_me_5min")) {
            rmSession.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_radio_normal"));
            rm5min.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_radio_pressed"));
            rmDisable.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_radio_normal"));
            setHintsVisible(true);
        } else if (rememberMe == ResourceUtils.getId(AppLockLib.getContext(), "remember_me_disable")) {
            rmSession.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_radio_normal"));
            rm5min.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_radio_normal"));
            rmDisable.setBackgroundResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_radio_pressed"));
            setHintsVisible(false);
        }
    }

    /**
     * Hidden rows use GONE, so they also give up their layout space.
     */
    private void setHintsVisible(boolean b) {
        int visibility = b ? View.VISIBLE : View.GONE;
        findViewById(ResourceUtils.getId(AppLockLib.getContext(), "setting_universal_lock_layout")).setVisibility(
                visibility);
        findViewById(ResourceUtils.getId(AppLockLib.getContext(), "setting_universal_lock_divider")).setVisibility(
                visibility);
        findViewById(ResourceUtils.getId(AppLockLib.getContext(), "setting_temp_unlock_hint_layout")).setVisibility(
                visibility);
        findViewById(ResourceUtils.getId(AppLockLib.getContext(), "divide1")).setVisibility(visibility);
        findViewById(ResourceUtils.getId(AppLockLib.getContext(), "divide4")).setVisibility(visibility);
    }

    /**
     * LockWhenScreenOff maps to the session row and LockWhenIdle to the five-minute row. Every
     * other mode maps to the disable row.
     */
    private void refreshLockMode() {
        LockMode mode = LockMode.fromInt(AppLockPref.getIns().getGlobalLockMode());
        if (mode == LockMode.LockWhenScreenOff) {
            setSelectedItem(ResourceUtils.getId(AppLockLib.getContext(), "remember_me_session"));
        } else if (mode == LockMode.LockWhenIdle) {
            setSelectedItem(ResourceUtils.getId(AppLockLib.getContext(), "remember_me_5min"));
        } else {
            setSelectedItem(ResourceUtils.getId(AppLockLib.getContext(), "remember_me_disable"));
        }
    }

    /**
     * Flips the stored flag, then redraws from the preference rather than from the checkbox, so
     * the checkbox shows what was saved.
     */
    final void toggleTempUnlockHint() {
        AppLockPref.getIns().setNeedToShowTempUnlockHint(!AppLockPref.getIns().isNeedToShowTempUnlockHint());
        refreshTempUnlockHint();
    }

    private void refreshTempUnlockHint() {
        boolean showHint = AppLockPref.getIns().isNeedToShowTempUnlockHint();
        tempUnlockHintCheckBox.setSelected(showHint);
    }

    /**
     * Saves the new value and passes it to AppLockServiceClient.setMode before redrawing the
     * checkbox.
     */
    final void toggleUniversalMode() {
        boolean enabled = AppLockPref.getIns().isUniversalMode();
        enabled = !enabled;
        AppLockPref.getIns().setUniversalMode(enabled);
        AppLockServiceClient.setMode(enabled);
        refreshUniversalMode();
    }

    private void refreshUniversalMode() {
        boolean enabled = AppLockPref.getIns().isUniversalMode();
        universalLockCheckBox.setSelected(enabled);
    }

    /**
     * id chooses the row to highlight and mode is the value stored, and the two are not checked
     * against each other. After saving, it asks the service client to relock all apps.
     */
    final void selectLockMode(int id, int mode) {
        setSelectedItem(id);
        AppLockPref.getIns().setGlobalLockMode(mode);
        AppLockServiceClient.relockAllApps();
    }
}
