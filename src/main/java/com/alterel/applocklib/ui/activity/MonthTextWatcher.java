/*
 * Keeps the activity's selectedMonth in step with typed month text. It accepts only values the
 * activity validates and otherwise restores the last accepted month.
 */
package com.alterel.applocklib.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class MonthTextWatcher implements TextWatcher {

    final AppLockSafeQuestionActivity activity;

    MonthTextWatcher(final AppLockSafeQuestionActivity activity) {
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
        // Empty text is ignored so the field can be cleared before retyping; selectedMonth keeps
        // its previous value.
        if (s.length() <= 0) {
            return;
        }

        if (activity.isValidMonth(s.toString())) {
            activity.selectedMonth = Integer.valueOf(s.toString());
        } else {
            // Invalid text is overwritten with the last accepted month, so the field never keeps a
            // rejected value.
            activity.setMonthText(activity.selectedMonth);
        }
    }
}
