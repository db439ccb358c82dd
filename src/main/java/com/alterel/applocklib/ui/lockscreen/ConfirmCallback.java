/*
 * Callback for the confirm-credentials dialog: the positive button goes to the listener's
 * forgot-password handler, and the negative button runs no code here.
 */
package com.alterel.applocklib.ui.lockscreen;

import com.alterel.applocklib.ui.DialogCallback;

class ConfirmCallback implements DialogCallback {
final DialogHelper dialogHelper;
final LockScreenEventListener listener;
ConfirmCallback(DialogHelper dialogHelper, LockScreenEventListener listener) {
this.dialogHelper = dialogHelper;
this.listener = listener;
}
@Override
public void onPositive() {
// A null listener makes the positive button a no-op.
if(listener != null)
listener.onForgotPassword();
}
@Override
public void onNegative() {
// do nothing
}
}
