/*
 * Runnable stored as DialogHelper's pending action; running it closes the helper's current dialog
 * if it is showing.
 */
package com.alterel.applocklib.ui.lockscreen;

class DismissRunnable implements Runnable{
final DialogHelper dialogHelper;
DismissRunnable(DialogHelper dialogHelper) { this.dialogHelper = dialogHelper; }
@Override
public void run() {
dialogHelper.dismissDialog();
}
}
