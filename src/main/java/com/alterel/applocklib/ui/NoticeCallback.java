/*
 * Events PermissionNoticeDialog reports: the go-back button, the discard button, and any dismissal
 * of its window.
 */
package com.alterel.applocklib.ui;

public interface NoticeCallback {
    void onGoBack();
    void onDiscard();
    void onDismissed();
}
