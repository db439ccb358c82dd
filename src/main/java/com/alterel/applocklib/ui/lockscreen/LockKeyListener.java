/*
 * Sends key presses on the lock window to the view provider first, and to the lock screen view
 * only when the provider does not consume them.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.view.KeyEvent;
import android.view.View;

class LockKeyListener implements View.OnKeyListener {

	private final LockScreenWindow window;
	LockKeyListener(LockScreenWindow window) { this.window = window; }

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		return window.viewProvider.dispatchKey(keyCode, event) || window.lockScreenView.dispatchKeyEvent(event);
	}
}
