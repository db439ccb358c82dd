/*
 * Picks the memory trim route by platform level: WindowManagerGlobal on API 18 and later,
 * WindowManagerImpl on API 9 to 17, and nothing below API 9.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.os.Build;
import android.util.Log;

class TrimMemoryTask implements Runnable {
	private final SystemWindow window;
	TrimMemoryTask(SystemWindow window) { this.window = window; }

	@Override
	public void run() {
		Log.d("WYWY", "trimMemory Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT);
		if (Build.VERSION.SDK_INT >= 18) {
			WindowManagerGlobalTrimmer.trimMemoryViaGlobal();
		} else if (Build.VERSION.SDK_INT >= 9) {
			WindowManagerImplTrimmer.trimMemoryViaImpl();
		}
	}
}
