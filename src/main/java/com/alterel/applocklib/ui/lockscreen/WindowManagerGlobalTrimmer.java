/*
 * Uses reflection to ask the platform's hidden WindowManagerGlobal singleton to trim its memory at
 * the complete level. If that fails, it logs the class's methods and tries trimLocalMemory on the
 * same instance instead. A second failure is only logged along with the method dump.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.content.ComponentCallbacks2;
import android.os.Build;
import android.util.Log;

class WindowManagerGlobalTrimmer {
	public static void trimMemoryViaGlobal() {
		Class<?> globalClass = null;
		Object instance = null;
		try {
			globalClass = Class.forName("android.view.WindowManagerGlobal");
			instance = globalClass.getDeclaredMethod("getInstance").invoke(null);
			if (instance != null) {
				// TRIM_MEMORY_COMPLETE is the strongest trim level defined in ComponentCallbacks2.
				globalClass.getDeclaredMethod("trimMemory", new Class[]{int.class}).invoke(
						instance, ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
				Log.d("WYWY", "trimMemory - success");
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("WYWY", "Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT);
			SystemWindow.dumpMethods(globalClass);
			try {
				globalClass.getDeclaredMethod("trimLocalMemory").invoke(instance);
				Log.d("WYWY", "trimLocalMemory - success");
			} catch (Exception e2) {
				e2.printStackTrace();
				instance = "Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT;
				Log.d("WYWY", (String) instance);
				SystemWindow.dumpMethods(globalClass);
			}
		}
	}
}
