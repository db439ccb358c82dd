/*
 * Action callback that, when invoked, asks the lock screen delegate to dismiss its not-bother
 * dialog.
 */
package com.alterel.applocklib.ui.lockscreen;

import com.alterel.applocklib.ui.ActionCallback;

class DismissNotBotherDialogCallback implements ActionCallback {
final LockScreenDelegate delegate;
DismissNotBotherDialogCallback(LockScreenDelegate delegate) { this.delegate = delegate; }
@Override
public void invoke() { delegate.dismissNotBotherDialog(); }
}
