/*
 * Handles the option chosen in the recommend-lock-mode dialog. It maps the option to a LockMode,
 * saves that as the global lock mode, and asks the lock service to relock all apps. The package
 * name is used only in the debug log line.
 */
package com.alterel.applocklib.ui.lockscreen;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.core.app.AppLockLockedApp.LockMode;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.ui.AppLockDialogFactory.RecommendLockModeDialog.RECOMMEND_LOCK_OPTION;
import com.alterel.applocklib.ui.LockOptionListener;
import com.alterel.applocklib.utils.AppUtils2;

class RecommendLockModeListener
implements LockOptionListener {
final DialogHelper dialogHelper;
final String packageName;
RecommendLockModeListener(DialogHelper dialogHelper, String packageName) {
this.dialogHelper = dialogHelper;
this.packageName = packageName;
}


@Override
public void onLockOptionSelected(RECOMMEND_LOCK_OPTION option) {
// Default for any option not matched below. For example, OPT_LOCK_WHEN_IDLE gives LockWhenIdle,
// while OPT_LOCK_AFTER_SCREENOFF and every other option give LockWhenScreenOff.
LockMode lockModeToSet = LockMode.LockWhenScreenOff;
switch (option) {
case OPT_LOCK_WHEN_IDLE:
lockModeToSet = LockMode.LockWhenIdle;
break;

case OPT_LOCK_AFTER_SCREENOFF:
lockModeToSet = LockMode.LockWhenScreenOff;
break;

default: break;
}
// The mode is stored globally as its numeric value, not per package.
AppLockPref.getIns().setGlobalLockMode(lockModeToSet.getValue());
if(DebugLogBridge.debugEnabled)
AppUtils2.logLockFile("AppLock.DialogHelper", "setLockMode: "+lockModeToSet+" for: "+ packageName);
// Relocking runs on every selection, even when the stored mode is unchanged.
AppLockServiceClient.relockAllApps();
}
}
