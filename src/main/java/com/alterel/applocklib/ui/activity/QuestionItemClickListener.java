/*
 * Applies a choice from the safe-question menu to the activity. It records the chosen question's
 * string key and marks the question as custom (dirty) or birthday. It then fills the question
 * field, switches between the answer box and the date picker, moves focus, and closes the menu.
 * The row layout depends on isSafeQuestionEnabled, which also sets the row count in
 * QuestionMenuAdapter. Both switches here must therefore stay in step with that adapter and with
 * activity.getQuestionKey.
 */
package com.alterel.applocklib.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.alterel.applocklib.utils.ResourceUtils;

class QuestionItemClickListener implements AdapterView.OnItemClickListener {

    final AppLockSafeQuestionActivity activity;

    QuestionItemClickListener(final AppLockSafeQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int questionId = 0;
        String questionText = "";
        // Both flags are cleared first so each pick starts as a preset, non-birthday question.
        // Only a custom row sets dirty, and only row 0 of the second layout sets the birthday
        // flag.
        activity.dirty = false;
        activity.useBirthdayQuestion = false;
        // In this layout, rows 0–4 map to questions one to five and row 5 to a custom question.
        if (activity.isSafeQuestionEnabled()) {
            switch (position) {
                case 0:
                    questionId = ResourceUtils.getStringId("app_lock_safe_question_one");
                    activity.questionKey = "app_lock_safe_question_one";
                    break;
                case 1:
                    questionId = ResourceUtils.getStringId("app_lock_safe_question_two");
                    activity.questionKey = "app_lock_safe_question_two";
                    break;
                case 2:
                    questionId = ResourceUtils.getStringId("app_lock_safe_question_three");
                    activity.questionKey = "app_lock_safe_question_three";
                    break;
                case 3:
                    questionId = ResourceUtils.getStringId("app_lock_safe_question_four");
                    activity.questionKey = "app_lock_safe_question_four";
                    break;
                case 4:
                    questionId = ResourceUtils.getStringId("app_lock_safe_question_five");
                    activity.questionKey = "app_lock_safe_question_five";
                    break;
                case 5:
                    // A custom row leaves questionId at 0 and questionKey empty; dirty records
                    // that the user will type the question.
                    activity.questionKey = "";
                    activity.dirty = true;
                    break;
            }
        } else {
            // Here row 0 is the birthday question, rows 1–5 are questions one to five and row 6 is
            // custom, so each preset sits one row lower than in the other layout.
            switch (position) {
                case 0:
                    questionId = ResourceUtils.getStringId("app_lock_safe_question_zero");
                    activity.questionKey = "app_lock_safe_question_zero";
                    activity.useBirthdayQuestion = true;
                    // The typed answer is cleared because the birthday answer comes from the date
                    // picker.
                    activity.answerInput.setText("");
                    break;
                case 1:
                    questionId = ResourceUtils.getStringId("app_lock_safe_question_one");
                    activity.questionKey = "app_lock_safe_question_one";
                    break;
                case 2:
                    questionId = ResourceUtils.getStringId("app_lock_safe_question_two");
                    activity.questionKey = "app_lock_safe_question_two";
                    break;
                case 3:
                    questionId = ResourceUtils.getStringId("app_lock_safe_question_three");
                    activity.questionKey = "app_lock_safe_question_three";
                    break;
                case 4:
                    questionId = ResourceUtils.getStringId("app_lock_safe_question_four");
                    activity.questionKey = "app_lock_safe_question_four";
                    break;
                case 5:
                    questionId = ResourceUtils.getStringId("app_lock_safe_question_five");
                    activity.questionKey = "app_lock_safe_question_five";
                    break;
                case 6:
                    activity.questionKey = "";
                    activity.dirty = true;
                    break;
            }
        }

        // The field stays focusable only for a custom question. For presets it is not focusable,
        // so QuestionInputClickListener reopens the menu on a click.
        activity.questionInput.setFocusable(activity.dirty);

        // questionId 0 means no preset string was chosen, so the field gets touch focus and the
        // user types the question.
        if (questionId != 0) {
            questionText = activity.getResources().getString(questionId);
        } else {
            activity.questionInput.setFocusableInTouchMode(true);
            activity.questionInput.requestFocus();
        }

        // The birthday question swaps the text answer for the date picker; the picker view may be
        // absent, hence the null check.
        activity.answerInput.setVisibility(activity.useBirthdayQuestion ? View.INVISIBLE : View.VISIBLE);
        if (activity.datePickerView != null) {
            activity.datePickerView.setVisibility(activity.useBirthdayQuestion ? View.VISIBLE : View.INVISIBLE);
        }
        activity.questionInput.setText(questionText);
        activity.answerInput.requestFocus();
        // With an empty question, as on the custom row, the old answer is cleared and focus
        // returns to the question field, overriding the answer focus set just above.
        if (TextUtils.isEmpty(questionText)) {
            activity.answerInput.setText("");
            activity.questionInput.requestFocus();
        }
        if (activity.menuWindow != null) {
            activity.menuWindow.dismiss();
        }
    }
}
