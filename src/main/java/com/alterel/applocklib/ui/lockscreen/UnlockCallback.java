/*
 * Dialog action listener for the delegate's unlock dialog: positive calls navigateAfterLeave,
 * while negative unlocks the package, hides the lock screen at once and dismisses the unlock
 * dialog.
 */
package com.alterel.applocklib.ui.lockscreen;

import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.ui.DialogActionListener;

class UnlockCallback implements DialogActionListener{
final LockScreenDelegate delegate;
final String packageName;
UnlockCallback(LockScreenDelegate delegate, String packageName) {
this.delegate = delegate;
this.packageName = packageName;
}
@Override
public void onPositive() {
delegate.navigateAfterLeave();
}

@Override
public void onNegative() {
// The unlock is recorded first, then the lock screen is hidden, then the dialog is dismissed.
delegate.performUnlockApp(packageName);
AppLockServiceClient.hideLockScreenImmediately();
delegate.dismissUnlockDialog();
}
}
