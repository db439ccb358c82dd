/*
 * OK handler for the fingerprint guide dialog: it closes the dialog it was built with and then
 * calls onConfirm on the result listener.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.view.View;

import com.alterel.applocklib.ui.VaultMessageDialog;

class FingerprintPositiveClickListener implements View.OnClickListener{
final DialogHelper dialogHelper;
final VaultMessageDialog dialog;
final LockScreenResultListener callback;
FingerprintPositiveClickListener(DialogHelper dialogHelper, VaultMessageDialog dialog, LockScreenResultListener callback) {
this.dialogHelper = dialogHelper;
this.dialog = dialog;
this.callback = callback;
}
@Override
public void onClick(View v) {
dialog.dismiss();
// With a null listener, the click only dismisses the dialog.
if(callback != null)
callback.onConfirm();
}
}
