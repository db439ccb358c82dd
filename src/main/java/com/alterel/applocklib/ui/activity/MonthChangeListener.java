/*
 * Keeps the day NumberPicker within the length of the month chosen in the month picker.
 */
package com.alterel.applocklib.ui.activity;

import android.annotation.TargetApi;
import android.widget.NumberPicker;

class MonthChangeListener implements NumberPicker.OnValueChangeListener {

    final AppLockSafeQuestionActivity activity;

    MonthChangeListener(final AppLockSafeQuestionActivity activity) {
        this.activity = activity;
    }

    @TargetApi(11)
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // newVal is a 1-based month, hence the -1: newVal 2 reads daysInMonth[1]. If the day
        // picker showed 31 and the new limit is 30, the day is set to 30.
        int maxDay = AppLockSafeQuestionActivity.daysInMonth[newVal - 1];
        activity.dayPicker.setMaxValue(maxDay);
        if (activity.dayPicker.getValue() > maxDay) {
            activity.dayPicker.setValue(maxDay);
        }
    }
}
