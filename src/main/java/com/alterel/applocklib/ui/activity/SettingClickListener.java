/*
 * Routes clicks on the settings screen by view id. The handled ids are: back from the title bar,
 * change password, the invisible pattern path toggle, temporary unlock settings and intruder
 * selfie settings. Each action except back sends a MainPageSettingsReport with a page byte and an
 * action byte. Ids not listed are ignored.
 */
package com.alterel.applocklib.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.report.MainPageSettingsReport;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.intruder.ui.AppLockIntruderSelfieSettingActivity;

class SettingClickListener implements View.OnClickListener {

    final AppLockSettingActivity activity;

    SettingClickListener(final AppLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ids are resolved by name through ResourceUtils on each click.
        final int id = v.getId();
        if(id == ResourceUtils.getId("custom_title_layout_left")) {
            activity.finish();
        } else if (id == ResourceUtils.getId("setting_change_password")) {
            activity.openPasswordActivity();
            // The report, page 2 action 3, is sent after the password screen is opened.
            new MainPageSettingsReport().setActivityPage((byte) 2).setAction((byte)3).send();
        } else if (id == ResourceUtils.getId("setting_invisable_pattern_path_layout")) {
            // The new state is the inverse of the box's selected state. It is shown on the box and
            // saved to AppLockPref before reporting under page 4, with action 1 for on and action
            // 2 for off.
            final boolean isVisible = !activity.invisiblePatternBox.isSelected();
            activity.invisiblePatternBox.setSelected(isVisible);
            AppLockPref.getIns().setAppLockInVisiablePatternPath(isVisible);
            if (isVisible) {
                new MainPageSettingsReport().setActivityPage((byte) 4).setAction((byte) 1).send();
            } else {
                new MainPageSettingsReport().setActivityPage((byte) 4).setAction((byte) 2).send();
            }
        } else if (id == ResourceUtils.getId("setting_temp_unlock_layout")) {
            activity.openLockSettings();
            // As with change password, the report (page 1, action 3) follows the navigation.
            new MainPageSettingsReport().setActivityPage((byte)1).setAction((byte)3).send();
        } else if (id == ResourceUtils.getId("setting_intruder_selfie")) {
            // Here the report, page 3 action 3, is sent before navigating, and the screen is
            // started through startActivityWithoutCheck rather than a plain startActivity.
            new MainPageSettingsReport().setActivityPage((byte) 3).setAction((byte)3).send();
            final Intent intent = new Intent(activity, AppLockIntruderSelfieSettingActivity.class);
            activity.startActivityWithoutCheck(intent);

        }
    }
}
