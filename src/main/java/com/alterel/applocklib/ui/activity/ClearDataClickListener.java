/*
 * Dialog button handler that clears the stored app-lock data, finishes the recommended-app
 * activity and then dismisses the dialog holding the button.
 */
package com.alterel.applocklib.ui.activity;

import android.view.View;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.common.SafeBrowsingDialog;

class ClearDataClickListener implements View.OnClickListener{
	final AppLockRecommendedAppActivity activity;
	final SafeBrowsingDialog dialog;
	
	ClearDataClickListener(final AppLockRecommendedAppActivity a, final SafeBrowsingDialog d)
	{
		super();
		activity = a;
		dialog = d;
	}

	@Override
	public void onClick(View view) {
		AppLockPref.getIns().clearAppLockData();
		activity.finish();
		dialog.dismissDialog();
	}
}
