package com.alterel.applocklib.ui;

/**
 * dismiss notifies this before it dismisses the dialog window.
 */
public interface DismissCallback {
    public void onDismissed();
}
