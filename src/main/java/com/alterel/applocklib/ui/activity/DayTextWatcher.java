/*
 * Keeps the activity's selectedDay in step with typed day text. It accepts only values the
 * activity validates and otherwise restores the last accepted day.
 */
package com.alterel.applocklib.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class DayTextWatcher implements TextWatcher {

    final AppLockSafeQuestionActivity activity;

    DayTextWatcher(final AppLockSafeQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is ignored so the user can clear the field before typing a new number;
        // selectedDay keeps its old value meanwhile.
        if(s.length() <= 0) {
            return;
        }

        if (activity.isValidDay(s.toString())) {
            activity.selectedDay = Integer.valueOf(s.toString());
        } else {
            // Rejected input is replaced by writing the last accepted selectedDay back into the
            // field.
            activity.setDayText(activity.selectedDay);
        }
    }
}
