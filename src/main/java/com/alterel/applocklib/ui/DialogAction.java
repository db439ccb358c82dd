package com.alterel.applocklib.ui;

/**
 * Called by dismiss2 just before the dialog closes, while its views are still bound.
 */
public interface DialogAction {
    public void onAction();
}
