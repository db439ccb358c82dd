/*
 * Handles clicks on the question field. While the field is not focusable (a preset question is
 * chosen) a click toggles the question menu; while it is focusable it takes focus for typing.
 */
package com.alterel.applocklib.ui.activity;

import android.view.View;

class QuestionInputClickListener implements View.OnClickListener {

    final AppLockSafeQuestionActivity activity;

    QuestionInputClickListener(final AppLockSafeQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.questionInput.isFocusable()) {
            activity.toggleMenu();
        } else {
            activity.questionInput.requestFocus();
        }
    }
}
