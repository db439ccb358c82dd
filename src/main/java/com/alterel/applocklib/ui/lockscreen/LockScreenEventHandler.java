/*
 * Turns lock screen events into window actions. An unlock notifies the window's listener and then
 * plays the entering-app closing animation. Dialog and password requests go to the view provider,
 * and the intruder and close requests start activities from the window's context.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.content.Intent;
import android.text.TextUtils;

import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.intruder.ui.IntruderSelfiePhotoGridActivity;

class LockScreenEventHandler implements LockScreenEventListener {
	private final LockScreenWindow window;

	LockScreenEventHandler(LockScreenWindow window) {
		this.window = window;
	}

	@Override
	public void onAppUnlocked(String packageName) {
		if (window.unlockListener != null)
			window.unlockListener.onAppUnlocked(packageName);
		// The listener is told before the leave starts; the null callback means nobody is notified
		// when the leave ends.
		window.leaveLockScreen(ILockScreenView.ClosingAnimation.EnteringApp, null);
	}

	@Override
	public void onForgotPassword() {
		window.viewProvider.startPasswordReset();
	}

	@Override
	public void onAppUnlockRequested(String packageName) {
		// A null or empty package name is ignored, so no unlock dialog opens without an app to
		// unlock.
		if (!TextUtils.isEmpty(packageName))
			window.viewProvider.showUnlockDialog(packageName);
	}

	@Override
	public void onIntruderSelfieRequested() {
		Intent intent = new Intent(window.context2, IntruderSelfiePhotoGridActivity.class);
		intent.putExtra("launch_from_intruder_selfie_setting", true);
		// NEW_TASK is required to start an activity from a context that is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		window.context2.startActivity(intent);
	}

	@Override
	public void onCloseRequested() {
		AppUtils2.goHome(window.context2);
		AppUtils2.logLockFile("AppLock.LockService", "AppLockWindow.closeLockScreen startActivity for launcher");
	}

	@Override
	public void onNotBotherRequested() {
		window.viewProvider.showNotBotherDialog();
	}
}
