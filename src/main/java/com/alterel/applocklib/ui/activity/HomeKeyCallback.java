/*
 * Answers the notice shown after the Home key: going back restarts permission flow step 2, while a
 * plain dismissal clears app-lock data and finishes the activity.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.ui.NoticeCallback;

class HomeKeyCallback implements NoticeCallback
{
	final HomeKeyReceiver receiver;

	HomeKeyCallback(HomeKeyReceiver r)
	{
		super();
		receiver = r;
	}

	@Override
	public void onGoBack() {
		// With spareFlag set, a later onDismissed keeps the data and the activity; onDismissed
		// then resets the flag.
		receiver.activity.spareFlag = true;
		receiver.activity.startPermissionFlow(2);
	}

	@Override
	public void onDismissed() {
		if (!receiver.activity.spareFlag)
		{
			AppLockPref.getIns().clearAppLockData();
			receiver.activity.finish();
		}
		receiver.activity.spareFlag = false;
	}
	
	@Override
	public void onDiscard() { }

}
