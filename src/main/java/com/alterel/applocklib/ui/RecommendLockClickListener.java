/*
 * Maps a tap in RecommendLockModeDialog to a lock option. The tapped layout is highlighted in the
 * dialog's view, the dialog's listener receives the matching RECOMMEND_LOCK_OPTION, and the dialog
 * is closed. The package-private dialogView and listener fields are read when the tap happens.
 */
package com.alterel.applocklib.ui;

import android.view.View;

import com.alterel.applocklib.utils.ResourceUtils;

/**
 * Handles taps on the recommend-lock options. Every tap, including one on any other view, ends
 * with dismiss.
 */
class RecommendLockClickListener implements View.OnClickListener {
    final AppLockDialogFactory.RecommendLockModeDialog dialog;
    RecommendLockClickListener(AppLockDialogFactory.RecommendLockModeDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Each tap resolves the view ids by name through ResourceUtils and compares them with the
        // tapped id. The 5min layout maps to OPT_LOCK_WHEN_IDLE and the lockscreen layout to
        // OPT_LOCK_AFTER_SCREENOFF. Highlighting happens before the listener is called.
        int id = v.getId();

        if (id == ResourceUtils.getViewId("recommend_lock_5min_layout")) {
            dialog.highlightSelectedOption(dialog.dialogView, ResourceUtils.getViewId("recommend_lock_5min_layout"));

            if (dialog.listener != null) {
                dialog.listener.onLockOptionSelected(AppLockDialogFactory.RecommendLockModeDialog.RECOMMEND_LOCK_OPTION.OPT_LOCK_WHEN_IDLE);
            }
        } else if (id == ResourceUtils.getViewId("recommend_lockscreen_layout")) {
            dialog.highlightSelectedOption(dialog.dialogView, ResourceUtils.getViewId("recommend_lockscreen_layout"));

            if (dialog.listener != null) {
                dialog.listener.onLockOptionSelected(AppLockDialogFactory.RecommendLockModeDialog.RECOMMEND_LOCK_OPTION.OPT_LOCK_AFTER_SCREENOFF);
            }
        }

        dialog.dismiss();
    }
}
