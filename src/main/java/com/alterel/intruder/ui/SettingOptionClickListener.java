/*
 * Applies the intruder-selfie attempt count chosen in the setting dialog. The clicked row maps to
 * a count; only a changed count advances the SelfiePolicy experience state, is pushed to the lock
 * service and saved in AppLockPref, clears the experience dialog, threshold card and hint flags,
 * and updates the counter tip. The dialog is dismissed in every case.
 */
package com.alterel.intruder.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.intruder.utils.SelfiePolicy;

class SettingOptionClickListener implements AdapterView.OnItemClickListener {

    /**
     * Keeps the last chosen count after the click has been handled.
     */
    int selectedTimes;
    final AppLockIntruderSelfieSettingActivity activity;

    SettingOptionClickListener(AppLockIntruderSelfieSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, int position, long id) {
        // Rows 0 to 3 map to 1, 2, 3 and 5 attempts; any other position falls back to 3.
        switch (position) {
            case 0: {
                selectedTimes = 1;
            }
            break;
            case 1: {
                selectedTimes = 2;
            }
            break;
            case 2: {
                selectedTimes = 3;
            }
            break;
            case 3: {
                selectedTimes = 5;
            }
            break;
            default: {
                selectedTimes = 3;
            }
            break;
        }

        // do-while(false) acts as a block that break can leave when the choice equals the stored
        // count, skipping all updates.
        do {
            if (selectedTimes == AppLockPref.getIns().getIntruderSelfieTimes()) {
                break;
            }
            SelfiePolicy.advanceExperienceState();
            AppLockServiceClient.updateRetryTimesForTakePic(selectedTimes);
            AppLockPref.getIns().setNeedToShowIntruderSelfieExperienceDialog(false);
            AppLockPref.getIns().setIntruderSelfieTimes(selectedTimes);
            AppLockPref.getIns().setNeedToShowIntruderSelfieThresoldCard(false);
            AppLockPref.getIns().setNeedToShowIntruderSelfieHint(false);

            // The tip view is looked up again and stored on the activity before its text is set.
            activity.counterTip = (TextView) activity.findViewById(ResourceUtils.getIdByName("setting_intruder_selfie_counter_tip"));
            activity.counterTip.setText(activity.getCounterTimesResId(selectedTimes));

        } while (false);
        activity.dialog.dismissDialog();
    }
}
