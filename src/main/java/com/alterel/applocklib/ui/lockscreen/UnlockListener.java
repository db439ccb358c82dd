/*
 * Outside observer told when an app is unlocked and when the lock screen has finally been left.
 */
package com.alterel.applocklib.ui.lockscreen;

public interface UnlockListener {
	void onLockScreenLeft();
	void onAppUnlocked(String packageName);
}
