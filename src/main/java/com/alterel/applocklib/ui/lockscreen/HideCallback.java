/*
 * Dialog action listener whose positive button calls the delegate's navigateAfterLeave; the
 * negative button runs no code.
 */
package com.alterel.applocklib.ui.lockscreen;

import com.alterel.applocklib.ui.DialogActionListener;

class HideCallback implements DialogActionListener {
final LockScreenDelegate delegate;

HideCallback(LockScreenDelegate delegate) { this.delegate = delegate; }

@Override
public void onPositive() {
delegate.navigateAfterLeave();
}

@Override
public void onNegative() {
// do nothing
}
}
