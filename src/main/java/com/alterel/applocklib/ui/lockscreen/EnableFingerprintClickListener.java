/*
 * Click handler for the fingerprint dialog's enable row. It checks the first radio row and clears
 * the second, closes the helper's current dialog, and reports onConfirm.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.view.View;

import com.alterel.applocklib.ui.SafeBrowsingDialog;

class EnableFingerprintClickListener implements View.OnClickListener{
final DialogHelper dialogHelper;
final SafeBrowsingDialog dialog;
final LockScreenResultListener callback;
EnableFingerprintClickListener(DialogHelper dialogHelper, SafeBrowsingDialog dialog, LockScreenResultListener callback) {
this.dialogHelper = dialogHelper;
this.dialog = dialog;
this.callback = callback;
}

@Override
public void onClick(View v) {
dialog.setRadioButtonChecked(true);
dialog.setRadioButtonRow2Checked(false);
dialogHelper.dialog.dismiss();
// With a null callback the dialog still closes, but nothing is reported.
if(callback != null) {
callback.onConfirm();
}
}
}
