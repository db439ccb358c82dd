/*
 * Dialog button handler that starts the activity's permission flow for the position captured at
 * construction, then dismisses the dialog it belongs to.
 */
package com.alterel.applocklib.ui.activity;

import android.view.View;

import com.alterel.applocklib.common.SafeBrowsingDialog;

class DialogActionClickListener implements View.OnClickListener{
	final AppLockRecommendedAppActivity activity;
	final int position;
	final SafeBrowsingDialog dialog;
	
	DialogActionClickListener(final AppLockRecommendedAppActivity a, final int position, final SafeBrowsingDialog dlg)
	{
		super();
		this.activity = a;
		this.position = position;
		this.dialog = dlg;
	}

	@Override
	public void onClick(View view) {
		activity.startPermissionFlow(position);
		dialog.dismissDialog();
	}
}
