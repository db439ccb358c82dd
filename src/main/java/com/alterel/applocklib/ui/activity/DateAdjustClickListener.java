/*
 * Handles the four step buttons beside the safe-question date fields. Each button computes the
 * neighbouring month or day from the activity's current selection and asks the activity whether
 * that value is valid. Only a valid value is stored and written to the matching text; an invalid
 * step leaves both the field and the text unchanged.
 */
package com.alterel.applocklib.ui.activity;

import android.view.View;

import com.alterel.applocklib.utils.ResourceUtils;

class DateAdjustClickListener implements View.OnClickListener {

    final AppLockSafeQuestionActivity activity;

    DateAdjustClickListener(final AppLockSafeQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ids are resolved by name at click time through ResourceUtils.
        int id = v.getId();
        if (id == ResourceUtils.getId("sub_month")) {
            final int temp = activity.selectedMonth - 1;
            if (activity.isValidMonth(String.valueOf(temp))) {
                activity.selectedMonth = temp;
                activity.setMonthText(activity.selectedMonth);
            }
        } else if (id == ResourceUtils.getId("add_day")) {
            final int temp = activity.selectedDay + 1;
            if (activity.isValidDay(String.valueOf(temp))) {
                activity.selectedDay = temp;
                activity.setDayText(activity.selectedDay);
            }
        } else if (id == ResourceUtils.getId("sub_day")) {
            final int temp = activity.selectedDay - 1;
            if (activity.isValidDay(String.valueOf(temp))) {
                activity.selectedDay = temp;
                activity.setDayText(activity.selectedDay);
            }
        } else {
            // Any id not matched above falls into this branch and steps the month up, not just an
            // add-month button. For example, selectedMonth 5 becomes 6 if isValidMonth accepts
            // "6".
            final int temp = activity.selectedMonth + 1;
            if (activity.isValidMonth(String.valueOf(temp))) {
                activity.selectedMonth = temp;
                activity.setMonthText(activity.selectedMonth);
            }
        }
    }
}
