/*
 * Supplies the lock window's layout, finds its frame and lock views, owns its dialogs and password
 * reset, and gets first pick of key events plus show and hide notices.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.view.KeyEvent;
import android.view.View;

public interface LockScreenViewProvider {
	void startPasswordReset();
	void showUnlockDialog(String lockPackageName);
	void showNotBotherDialog();
	void dismissUnlockDialog();
	void dismissNotBotherDialog();
	View inflateView();
	View findFrameView(View mainView);
	ILockScreenView findLockScreenView(View mainView);
	boolean dispatchKey(int keyCode, KeyEvent event);
	void onShow();
	void onHide();
}
