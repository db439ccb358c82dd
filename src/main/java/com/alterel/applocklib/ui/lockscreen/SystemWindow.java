/*
 * Base for an overlay view that is added directly to the WindowManager rather than to an activity.
 * The constructor sets wrap-content, centered, in-screen layout params with portrait orientation.
 * showWindow adds the view and hideWindow removes it, and the shown flag makes a repeated call do
 * nothing. Each successful hide posts a TrimMemoryTask to release window memory. Subclasses assign
 * view and adjust layoutParams before calling showWindow.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;

import java.lang.reflect.Method;

public class SystemWindow {
	Handler handler = new Handler();

	protected WindowManager windowManager;
	protected WindowManager.LayoutParams layoutParams;

	protected View view;
	protected boolean shown = false;
	protected Context context;

	protected static final int windowFlag = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;

	public SystemWindow(Context context) {
		this.context = context;
		this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
		this.layoutParams = new WindowManager.LayoutParams();
		// API 19 and later use the toast window type and older versions the phone type;
		// updateWindowType repeats this choice before each add.
		this.layoutParams.type = Build.VERSION.SDK_INT >= 19 ?
				WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_PHONE;
		this.layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		this.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		this.layoutParams.gravity = Gravity.CENTER;
		this.layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

		// NoSuchFieldError covers a platform without the constant, in which case the literal 1 is
		// used instead.
		try {
			this.layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		} catch (NoSuchFieldError e) {
			this.layoutParams.screenOrientation = 1;
		}
	}

	public synchronized boolean isShown() {
		return this.shown;
	}

	public synchronized void hideWindow() {
		if (DebugLogBridge.enableLog)
			DebugLogBridge.log("AppLock.sysWindow", "Hide Window, has show = " + shown);
		// Runs only while shown with a view present; if removeView throws, shown stays true.
		if (shown && view!=null && windowManager != null) {
			try {
				AppLockPref.getIns().setLockPageShown(false);
				windowManager.removeView(view);
                // Trimming is posted to the handler, so it runs after this method returns and
                // after shown is cleared.
                scheduleTrimMemory();
				shown = false;
				if (DebugLogBridge.enableLog)
					DebugLogBridge.log("AppLock.sysWindow", "Window hide");
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public void updateWindowType() {
		if (layoutParams != null)
			layoutParams.type = Build.VERSION.SDK_INT >= 19 ?
					WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_PHONE;
	}

	public synchronized void showWindow() {
		if (DebugLogBridge.enableLog)
			DebugLogBridge.log("AppLock.sysWindow", "Show Window , has show = " + shown);
		// Adding only when not yet shown avoids a second addView of the same view.
		if (!shown && view != null && windowManager != null && layoutParams != null) {
            try {
				AppLockPref.getIns().setLockPageShown(true);
                updateWindowType();
				windowManager.addView(view, layoutParams);
				shown = true;
				if(DebugLogBridge.enableLog)
					DebugLogBridge.log("AppLock.sysWindow", "Window showed");
			} catch (Exception e) {
				if (DebugLogBridge.enableLog)
					DebugLogBridge.log("AppLock.sysWindow", "Window show failed : " + e.toString());
				e.printStackTrace();
			}

		}
	}

	public void scheduleTrimMemory() {
		handler.post(new TrimMemoryTask(this));
	}

	/**
	 * Logs every declared method of the class on its own line, to diagnose the reflection failures
	 * in the trimmers. For example, foo(int) in class a.B is written as "a.B#foo(int, )".
	 */
	public static void dumpMethods(Class class1) {
		StringBuilder builder = new StringBuilder();
		for (Method method : class1.getDeclaredMethods()) {
			builder.append(class1.getCanonicalName()).append("#").append(method.getName()).append("(");
			for (Class<?> parameterType: method.getParameterTypes())
				builder.append(parameterType.getCanonicalName()).append(", ");
			builder.append(")\n");
		}

		Log.d("WYWY", builder.toString());
	}
}
