/*
 * Reacts to the close-system-dialogs broadcast only while the activity is at pageStep 2 and the
 * reason extra is "homekey". Above KitKat it shows a notice through DialogHelper whose choices
 * HomeKeyCallback handles; on KitKat or older it clears app-lock data and finishes at once.
 * Exceptions in either path are swallowed.
 */
package com.alterel.applocklib.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.ui.lockscreen.DialogHelper;

class HomeKeyReceiver extends BroadcastReceiver
{
	final AppLockRecommendedAppActivity activity;
	
	HomeKeyReceiver(AppLockRecommendedAppActivity a) {
		super();
		activity = a;
	}
	@Override
	public void onReceive(Context context, Intent intent)
	{
      if ((intent != null) && (activity.pageStep == 2) && ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(intent.getAction()))) {
    	  String reason = intent.getStringExtra("reason");
    	  try {
			if ("homekey".equals(reason)) {
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
					// spareFlag is cleared before the notice so that only an onGoBack from this
					// notice keeps the activity open.
					activity.spareFlag = false;
					new DialogHelper(AppLockLib.getContext()).showNotice(new HomeKeyCallback(this));
				} else {
					AppLockPref.getIns().clearAppLockData();
					activity.finish();
				}
			}
		} catch (Exception e1) { }
      }
	}
}
