package com.alterel.applocklib.ui.lockscreen;

import android.os.Build;
import android.util.Log;

class WindowManagerImplTrimmer {
	/**
	 * Reflectively calls WindowManagerImpl.getDefault().trimLocalMemory(). Any failure is logged
	 * and swallowed.
	 */
	public static void trimMemoryViaImpl() {
		Class<?> localClass = null;
		try {
			localClass = Class.forName("android.view.WindowManagerImpl");
			Object localObject = localClass.getDeclaredMethod("getDefault").invoke(null);
			if (localObject != null) {
				localClass.getDeclaredMethod("trimLocalMemory").invoke(localObject);
				Log.d("WYWY", "trimLocalMemory - success");
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("WYWY", "Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT);
			SystemWindow.dumpMethods(localClass);
		}
	}
}
