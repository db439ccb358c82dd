/*
 * Key listener for an AlertNoticeDialog that dismisses it on Back and swallows every other key.
 */
package com.alterel.intruder.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.alterel.applocklib.ui.AlertNoticeDialog;

class DialogKeyListener implements DialogInterface.OnKeyListener {
    final IntruderSelfieExperienceActivity activity;
    final AlertNoticeDialog callback;

    DialogKeyListener(IntruderSelfieExperienceActivity activity, AlertNoticeDialog callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP dismisses once per press instead of on both the down and up
        // events.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            callback.dismiss();
        }
        // Returning true consumes every key, so the dialog's own Back handling never runs.
        return true;
    }
}
