/*
 * DialogAction whose onAction does nothing, for dialogs that need an action callback but no
 * response.
 */
package com.alterel.intruder.ui;

import com.alterel.applocklib.ui.DialogAction;

class EmptyActionCallback implements DialogAction {
    final IntruderSelfieExperienceActivity activity;

    EmptyActionCallback(IntruderSelfieExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {

    }
}
