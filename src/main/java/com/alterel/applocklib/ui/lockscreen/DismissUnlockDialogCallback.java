/*
 * Action callback that, when invoked, tells the lock screen delegate to dismiss its unlock dialog.
 */
package com.alterel.applocklib.ui.lockscreen;

import com.alterel.applocklib.ui.ActionCallback;

class DismissUnlockDialogCallback implements ActionCallback {
final LockScreenDelegate delegate;
DismissUnlockDialogCallback(LockScreenDelegate delegate) { this.delegate = delegate; }
@Override
public void invoke() { delegate.dismissUnlockDialog(); }
}
