/*
 * Closes the dialog shown by a SingletonDialogDelegate when the back key is released, and lets
 * every other key pass through unhandled.
 */
package com.alterel.applocklib.common;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener{
	final SingletonDialogDelegate delegate;
	BackKeyListener(SingletonDialogDelegate pDialogDelegate){
		delegate = pDialogDelegate;
	}

	@Override
	public boolean onKey(View view, int keycode, KeyEvent event)
	{
		// Only ACTION_UP dismisses; the matching down event returns false.
		if(keycode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
			delegate.dismiss();
			return true;
		} 
		return false;
	}
}
