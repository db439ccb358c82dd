/*
 * Reflective trim for API 9 to 17: it gets the default WindowManagerImpl and calls its
 * trimLocalMemory. Any failure is printed and the class's methods are logged for diagnosis.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.os.Build;
import android.util.Log;

class WindowManagerImplTrimmer {
	public static void trimMemoryViaImpl() {
		Class<?> implClass = null;
		try {
			implClass = Class.forName("android.view.WindowManagerImpl");
			Object instance = implClass.getDeclaredMethod("getDefault").invoke(null);
			if (instance != null) {
				implClass.getDeclaredMethod("trimLocalMemory").invoke(instance);
				Log.d("WYWY", "trimLocalMemory - success");
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("WYWY", "Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT);
			SystemWindow.dumpMethods(implClass);
		}
	}
}
