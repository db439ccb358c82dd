/*
 * Applies the choice made in the intruder-selfie count dialog. The tapped position maps to a
 * count. Only when that count differs from the activity's intruderTimes is it stored in the
 * activity, sent to the service client and saved in preferences; in that case the selfie
 * experience dialog flag is also cleared and the list is refreshed. The counter dialog is
 * dismissed in every case.
 */
package com.alterel.intruder.ui;

import android.view.View;
import android.widget.AdapterView;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.intruder.utils.SelfiePolicy;

class IntruderTimesClickListener implements AdapterView.OnItemClickListener {
    /**
     * Holds the count from the last tap; it is compared with the activity's current value before
     * anything is saved.
     */
    int selectedTimes;
    final ShowPhotoTimeLineActivity activity;

    IntruderTimesClickListener(ShowPhotoTimeLineActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        // Positions 0 to 3 give 1, 2, 3 and 5; any other position falls back to 3.
        switch (pos) {
            case 0:
                this.selectedTimes = 1;
                break;
            case 1:
                this.selectedTimes = 2;
                break;
            case 2:
                this.selectedTimes = 3;
                break;
            case 3:
                this.selectedTimes = 5;
                break;
            default:
                this.selectedTimes = 3;
                break;
        }

        if (this.selectedTimes != this.activity.intruderTimes) {
            this.activity.intruderTimes = this.selectedTimes;

            AppLockPref.getIns().setNeedToShowIntruderSelfieExperienceDialog(false);
            SelfiePolicy.advanceExperienceState();
            AppLockServiceClient.updateRetryTimesForTakePic(this.selectedTimes);
            AppLockPref.getIns().setIntruderSelfieTimes(this.selectedTimes);

            // The adapter is refreshed so rows that display the count pick up the new value.
            this.activity.photoAdapter.notifyDataSetChanged();
        }

        this.activity.counterDialog.dismissDialog();
    }
}
