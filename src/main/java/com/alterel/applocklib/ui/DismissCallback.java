package com.alterel.applocklib.ui;

/**
 * dismiss2 notifies this before it dismisses the dialog window.
 */
public interface DismissCallback {
    public void onDismissed();
}
