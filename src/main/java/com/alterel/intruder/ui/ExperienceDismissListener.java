/*
 * Finishes the owning activity whenever its dialog is dismissed, whether by a button, Back or
 * code.
 */
package com.alterel.intruder.ui;

import android.content.DialogInterface;

class ExperienceDismissListener implements DialogInterface.OnDismissListener {
    final IntruderSelfieExperienceActivity activity;

    ExperienceDismissListener(IntruderSelfieExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
