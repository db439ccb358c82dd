/*
 * Finishes the animated leave that LockScreenWindow.leaveLockScreen starts once the closing
 * animation reports its end. It clears the window's animating flag and cancels the pending
 * timeout, then hides the window or only reports completion, depending on whether the timeout
 * already did the hiding.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.view.animation.Animation;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.AppUtils2;

class LeaveAnimationListener implements Animation.AnimationListener {
	private final LockScreenWindow window;
	private final LeaveCallback callback;

	LeaveAnimationListener(LockScreenWindow window, LeaveCallback callback) {
		this.window = window;
		this.callback = callback;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		if (DebugLogBridge.debugEnabled)
			AppUtils2.logLockFile("AppLock.LockService", "AppLockWindow leaveLockScreen onAnimationStart");

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		if (DebugLogBridge.debugEnabled)
			AppUtils2.logLockFile("AppLock.LockService", "AppLockWindow leaveLockScreen onAnimationRepeat");
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (DebugLogBridge.debugEnabled)
			AppUtils2.logLockFile("AppLock.LockService", "AppLockWindow leaveLockScreen onAnimationEnd");
		window.leaveAnimating = false;
		// Cancelling the shared timeout task keeps LeaveTimeoutTask from hiding the window a
		// second time after this path has handled the leave.
		window.handler2.removeCallbacks(window.leaveTimeoutTask);
		// leaving is already false when LeaveTimeoutTask ran first and hid the window, so only the
		// callback is told here; otherwise this branch hides the window itself.
		if (!window.leaving) {
			if (callback != null)
				callback.onLeaveComplete(true);
		} else {
			window.leaving = false;
			window.leaveLockScreenImmediately();
			if (callback != null)
				callback.onLeaveComplete(true);
		}
	}
}
