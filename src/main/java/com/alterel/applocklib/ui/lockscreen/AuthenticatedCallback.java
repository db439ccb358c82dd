/*
 * Button handler for the first-time-unlock dialog built by DialogHelper.showFirstTimeUnlock; it
 * shares that helper's pendingAction field and nulls it after reporting.
 */
package com.alterel.applocklib.ui.lockscreen;

import com.alterel.applocklib.ui.DialogCallback;
import com.alterel.applocklib.utils.AppUtils2;

// Both buttons report the app as unlocked and clear the pending action
class AuthenticatedCallback implements DialogCallback {
final DialogHelper dialogHelper;
final LockScreenEventListener listener;
final String packageName;
AuthenticatedCallback(DialogHelper dialogHelper, LockScreenEventListener listener, String packageName) {
this.dialogHelper = dialogHelper;
this.listener = listener;
this.packageName = packageName;
}
@Override
public void onPositive() {
notifyAuthenticated();
// With pendingAction cleared, a later runPendingAction no longer runs the DismissRunnable that was
// queued when the dialog was shown.
dialogHelper.pendingAction = null;
}

@Override
public void onNegative() {
notifyAuthenticated();
dialogHelper.pendingAction = null;
}

private void notifyAuthenticated() {
// With a null listener there is no log line and no unlock report, but both buttons still clear the
// pending action.
if (listener != null) {
AppUtils2.logLockFile("AppLock.DialogHelper", "Authenticated! App=" + packageName);
listener.onAppUnlocked(packageName);
}
}
}
