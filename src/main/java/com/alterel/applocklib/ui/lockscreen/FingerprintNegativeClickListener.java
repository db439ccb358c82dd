/*
 * Cancel handler for the fingerprint guide dialog: it closes the dialog it was built with and
 * reports onResult(false) to the result listener.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.view.View;

import com.alterel.applocklib.ui.VaultMessageDialog;

class FingerprintNegativeClickListener implements View.OnClickListener {
final DialogHelper dialogHelper;
final VaultMessageDialog dialog;
final LockScreenResultListener callback;
FingerprintNegativeClickListener(DialogHelper dialogHelper, VaultMessageDialog dialog, LockScreenResultListener callback) {
this.dialogHelper = dialogHelper;
this.dialog = dialog;
this.callback = callback;
}
@Override
public void onClick(View v) {
dialog.dismiss();
// Nothing is reported when no listener was given; the dialog still closes.
if(callback != null)
callback.onResult(false);
}
}
