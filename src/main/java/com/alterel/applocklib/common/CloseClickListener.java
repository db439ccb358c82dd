/*
 * Click handler that bindViews attaches to the close button; any click dismisses that helper's
 * dialog.
 */
package com.alterel.applocklib.common;

import android.view.View;

class CloseClickListener implements View.OnClickListener{
	final com.alterel.applocklib.common.CommonDialogHelper owner;
	CloseClickListener(com.alterel.applocklib.common.CommonDialogHelper helper){
		owner = helper;
	}
	@Override
	public void onClick(View view)
	{
		owner.dismiss();
	}
}
