package com.alterel.applocklib.ui;

/**
 * Called by dismiss just before the dialog closes, while its views are still bound.
 */
public interface DialogAction {
    public void onAction();
}
