/*
 * Events raised by the lock screen view; LockScreenEventHandler implements them for
 * LockScreenWindow.
 */
package com.alterel.applocklib.ui.lockscreen;

public interface LockScreenEventListener {
	void onAppUnlocked(String pkg);
	void onForgotPassword();
	void onAppUnlockRequested(String pkg);
	void onIntruderSelfieRequested();
	void onCloseRequested();
	void onNotBotherRequested();
}
