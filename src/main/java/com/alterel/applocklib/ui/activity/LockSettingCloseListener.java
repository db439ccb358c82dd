/*
 * Action callback that closes the lock-setting activity by calling its finish whenever invoke
 * runs.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.ui.ActionCallback;

class LockSettingCloseListener implements ActionCallback
{
	final AppLockLockSettingActivity activity;
	
	LockSettingCloseListener(final AppLockLockSettingActivity a)
	{
		super();
		activity = a;
	}

	@Override
	public void invoke()
	{
		activity.finish();
	}
}
