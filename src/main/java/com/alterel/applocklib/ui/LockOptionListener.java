/*
 * Receives the recommend-lock option the user tapped in RecommendLockModeDialog.
 */
package com.alterel.applocklib.ui;

public interface LockOptionListener {
    void onLockOptionSelected(AppLockDialogFactory.RecommendLockModeDialog.RECOMMEND_LOCK_OPTION option);
}
