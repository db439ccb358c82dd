/*
 * Hook that DefaultDialogDelegate runs, through DismissListener, when its dialog is dismissed.
 */
package com.alterel.applocklib.common;

public interface DismissCallback {
    public void onDismissed();
}
