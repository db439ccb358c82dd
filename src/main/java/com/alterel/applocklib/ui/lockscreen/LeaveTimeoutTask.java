/*
 * Fallback posted 500 ms after an animated leave starts: if the closing animation has still not
 * reported its end, it hides the window directly and reports completion to the window's stored
 * callback.
 */
package com.alterel.applocklib.ui.lockscreen;

import com.alterel.applocklib.bridge.DebugLogBridge;

class LeaveTimeoutTask implements Runnable {
	private final LockScreenWindow window;
	LeaveTimeoutTask(LockScreenWindow window) { this.window = window; }

	@Override
	public void run() {
		if (window.leaveAnimating) {
			if (DebugLogBridge.debugEnabled)
				DebugLogBridge.log("AppLock.LockService", "force leave lock due to no callback");
			window.leaving = false;
			window.leaveLockScreenImmediately();
			if (window.leaveCallback != null)
				window.leaveCallback.onLeaveComplete(true);
		}
	}
}
