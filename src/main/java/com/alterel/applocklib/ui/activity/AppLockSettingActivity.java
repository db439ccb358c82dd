/*
 * Shows the app lock settings screen, a SecuredActivity whose rows open the password change
 * screen, flip the invisible pattern path preference, and open the lock mode and intruder selfie
 * screens. onCreate binds every row to one click listener, and onResume refreshes the labels from
 * AppLockPref so changes made in the opened screens appear on return.
 */
package com.alterel.applocklib.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.common.util.AppLockColors;
import com.alterel.applocklib.common.ui.CheckBoxIconFont;
import com.alterel.applocklib.core.app.AppLockLockedApp;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.intruder.ui.AppLockIntruderSelfieSettingActivity;

public class AppLockSettingActivity extends SecuredActivity {
    /**
     * Shows the invisible pattern path preference through its selected state.
     */
    CheckBoxIconFont invisiblePatternBox;
    private TextView passwordTip;
    private TextView tempUnlockTip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId("applock_activity_layout_setting"));
        initViews();
        refreshPatternBox();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With a passcode in use the pattern path row and its divider are hidden and the password
        // row is labelled as a passcode; otherwise both are shown and it is labelled as a pattern.
        // Doing this in onResume updates the screen after the password screen returns.
        if (AppLockPref.getIns().getUsePasscode()) {
            findViewById(ResourceUtils.getViewId("setting_invisable_pattern_path_layout")).setVisibility(View.GONE);
            findViewById(ResourceUtils.getViewId("divide3")).setVisibility(View.GONE);
            passwordTip.setText(ResourceUtils.getStringId("al_passcode"));
        } else {
            findViewById(ResourceUtils.getViewId("setting_invisable_pattern_path_layout")).setVisibility(View.VISIBLE);
            findViewById(ResourceUtils.getViewId("divide3")).setVisibility(View.VISIBLE);
            passwordTip.setText(ResourceUtils.getStringId("al_unlcok_pattern"));
        }
        refreshTempUnlockTip();
    }

    @Override
    protected boolean remainVerifiedWhenBack() {
        return true;
    }

    private void initViews() {
        findViewById(ResourceUtils.getViewId("applock_setting_root_layout")).setBackgroundColor(this.getResources().getColor(AppLockColors.getSafeBackgroundColor()));
        findViewById(ResourceUtils.getViewId("custom_title_layout_left")).setOnClickListener(clickListener);
        findViewById(ResourceUtils.getViewId("setting_change_password")).setOnClickListener(clickListener);
        findViewById(ResourceUtils.getViewId("setting_invisable_pattern_path_layout")).setOnClickListener(clickListener);
        findViewById(ResourceUtils.getViewId("setting_temp_unlock_layout")).setOnClickListener(clickListener);
        findViewById(ResourceUtils.getViewId("setting_intruder_selfie")).setOnClickListener(clickListener);

        invisiblePatternBox = (CheckBoxIconFont) findViewById(ResourceUtils.getViewId("setting_invisable_pattern_path_btn"));
        tempUnlockTip = (TextView) findViewById(ResourceUtils.getViewId("setting_temp_unlock_tip"));
        passwordTip = (TextView) findViewById(ResourceUtils.getViewId("setting_password_tip"));
    }

    private void refreshPatternBox() {
        // Reads the preference back rather than flipping the box, so the box matches the stored
        // value.
        invisiblePatternBox.setSelected(AppLockPref.getIns().getAppLockInVisiablePatternPath());
        refreshTempUnlockTip();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the password screen opened by openPasswordActivity; when it comes back
        // cancelled with a true "canceled" extra, this activity's onPause is called directly.
        if(requestCode == 1 && resultCode == RESULT_CANCELED && data != null){
            if(data.getBooleanExtra("canceled", false)){
                onPause();
            }
        }
    }

    private void refreshTempUnlockTip() {
        tempUnlockTip.setText(getLockModeText());
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == ResourceUtils.getViewId("custom_title_layout_left")) {
                finish();
            } else if (id == ResourceUtils.getViewId("setting_change_password")) {
                openPasswordActivity();
            } else if (id == ResourceUtils.getViewId("setting_invisable_pattern_path_layout")) {
                // The inverted preference is written first and the box is then redrawn from it.
                AppLockPref.getIns().setAppLockInVisiablePatternPath(!AppLockPref.getIns().getAppLockInVisiablePatternPath());
                refreshPatternBox();
            } else if (id == ResourceUtils.getViewId("setting_intruder_selfie")) {
                Intent intent = new Intent(AppLockSettingActivity.this, AppLockIntruderSelfieSettingActivity.class);
                startActivityWithoutCheck(intent);
            } else if (id == ResourceUtils.getViewId("setting_temp_unlock_layout")) {
                openLockSettings();
            }
        }
    };

    /**
     * Opens the password screen in launch mode, asking it to finish on pause, with request code 1
     * so onActivityResult can detect a cancel.
     */
    final void openPasswordActivity(){
        Intent intent = new Intent(AppLockSettingActivity.this, AppLockPasswordActivity.class);
        intent.putExtra("launch_mode",true);
        intent.putExtra("finish_on_pause",true);
        startActivityForResultWithoutCheck(intent,1);
    }
    final void openLockSettings(){
        startActivityWithoutCheck(new Intent(AppLockSettingActivity.this, AppLockLockSettingActivity.class));
    }

    private int getLockModeText() {
        // Lock modes other than screen-off and idle all show the always-lock text.
        final AppLockLockedApp.LockMode lockMode = AppLockLockedApp.LockMode.fromInt(AppLockPref.getIns().getGlobalLockMode());
        int id= 0;
        if (lockMode == AppLockLockedApp.LockMode.LockWhenScreenOff) {
            id = ResourceUtils.getStringId("al_brother_until_screen_lock");
        } else if (lockMode == AppLockLockedApp.LockMode.LockWhenIdle) {
            id = ResourceUtils.getStringId("al_brother_five_minutes");
        } else {
            // always lock
            id = ResourceUtils.getStringId("al_lock_screen_always_lock");
        }
        return id;
    }
}
