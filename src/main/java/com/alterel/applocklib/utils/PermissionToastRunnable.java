/*
 * Shows a toast using the library's custom hint layout and the given message, wrapped so it stays
 * up for the given milliseconds.
 */
package com.alterel.applocklib.utils;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alterel.applocklib.base.AppLockLib;

final class PermissionToastRunnable implements Runnable {
	final String message;
	final long durationMs;
	PermissionToastRunnable(String msg, long duration) {
		this.message = msg;
		this.durationMs = duration;
	}
	@Override
	public void run() {
		Toast toast = Toast.makeText(AppLockLib.getContext(), message, 
				Toast.LENGTH_LONG);
		// The layout, view and background ids are looked up by resource name through
		// ResourceUtils.
		View toastView =  View.inflate(AppLockLib.getContext(), ResourceUtils.getLayoutId("applock_toast_hint"), null);
		TextView textView = (TextView) toastView.findViewById(ResourceUtils.getViewId("applock_toast_text"));
		textView.setBackgroundResource(ResourceUtils.getDrawableId("applock_permission_toast_bg"));
		textView.setText(message);
		toast.setView(toastView);
		// Replaces the shared static durationToast, so PermissionGuardUtil holds only the most
		// recent toast.
		PermissionGuardUtil.durationToast = new PermissionGuardUtil.CustomizedDurationToast(toast, durationMs);
		PermissionGuardUtil.durationToast.start();
	}
}
