package com.alterel.applocklib.ui.lockscreen;

import android.content.ComponentCallbacks2;
import android.os.Build;
import android.util.Log;

class WindowManagerGlobalTrimmer {
	/**
	 * Reflectively calls WindowManagerGlobal.trimMemory with TRIM_MEMORY_COMPLETE. If that throws,
	 * it tries trimLocalMemory on the same class, and a second failure is only logged.
	 */
	public static void trimMemoryViaGlobal() {
		Class<?> localClass = null;
		Object localObject = null;
		try {
			localClass = Class.forName("android.view.WindowManagerGlobal");
			localObject = localClass.getDeclaredMethod("getInstance").invoke(null);
			// A null instance skips the trim without logging.
			if (localObject != null) {
				localClass.getDeclaredMethod("trimMemory", new Class[]{int.class}).invoke(
						localObject, ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
				Log.d("WYWY", "trimMemory - success");
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("WYWY", "Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT);
			SystemWindow.dumpMethods(localClass);
			try {
				localClass.getDeclaredMethod("trimLocalMemory").invoke(localObject);
				Log.d("WYWY", "trimLocalMemory - success");
			} catch (Exception e2) {
				e2.printStackTrace();
				localObject = "Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT;
				Log.d("WYWY", (String) localObject);
				SystemWindow.dumpMethods(localClass);
			}
		}
	}
}
