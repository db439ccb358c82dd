/*
 * Passes a Dialog's dismissal on to the owning delegate's DismissCallback; show installs it only
 * when that callback is non-null.
 */
package com.alterel.applocklib.common;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener{
	final DefaultDialogDelegate owner;
	DismissListener(DefaultDialogDelegate pDefaultDialogDelegate){
		owner = pDefaultDialogDelegate;
	}
	
	@Override
	public void onDismiss(DialogInterface dialogInterface)
	{
		owner.dismissCallback.onDismissed();
	}
}
