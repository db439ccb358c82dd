/*
 * Click handler for the fingerprint dialog's disable row. It checks the second radio row and
 * clears the first, closes the helper's current dialog, and reports onResult(true) to the result
 * listener.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.view.View;

import com.alterel.applocklib.ui.SafeBrowsingDialog;

class DisableFingerprintClickListener implements View.OnClickListener{
final DialogHelper dialogHelper;
final SafeBrowsingDialog dialog;
final LockScreenResultListener callback;
DisableFingerprintClickListener(DialogHelper dialogHelper, SafeBrowsingDialog dialog, LockScreenResultListener callback) {
this.dialogHelper = dialogHelper;
this.dialog = dialog;
this.callback = callback;
}

@Override
public void onClick(View v) {
dialog.setRadioButtonChecked(false);
dialog.setRadioButtonRow2Checked(true);
// Dismisses through the helper's current dialog field rather than through the SafeBrowsingDialog
// held here.
dialogHelper.dialog.dismiss();
if(callback != null) {
callback.onResult(true);
}
}
}
