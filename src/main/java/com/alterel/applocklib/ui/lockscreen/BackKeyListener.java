/*
 * Key listener for the fingerprint enable dialog that turns the back key into an onCancel report
 * and then closes the dialog.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener{
final DialogHelper dialogHelper;
final LockScreenResultListener callback;
BackKeyListener(DialogHelper dialogHelper, LockScreenResultListener callback) {
this.dialogHelper = dialogHelper;
this.callback = callback;
}
@Override
public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
if (KeyEvent.KEYCODE_BACK == keyCode) {
// Back is consumed, returning true, even when the callback is null; in that case the dialog stays
// open.
if(callback != null) {
callback.onCancel();
if(dialog != null) {
dialog.dismiss();
}
}
return true;
}
// Other keys return false, so the dialog handles them normally.
return false;
}
}
