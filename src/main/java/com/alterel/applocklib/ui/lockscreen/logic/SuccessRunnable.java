/*
 * Handles a fingerprint success on the view's thread. It records the success with the unlock
 * manager, marks the host hidden and notifies the compact listener or the regular listener, as
 * shouldUsePrimaryAd picks.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applock.fingerprint.FingerprintUnlockManager;
import com.alterel.applocklib.ad.NativeAdController;

class SuccessRunnable implements Runnable {
	final FingerprintResultDispatcher callback;

	SuccessRunnable(FingerprintResultDispatcher callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		FingerprintUnlockManager.getInstance().recordUnlockSuccess();
		// The hidden flag is set before any listener runs, and it is set even when neither
		// listener exists.
		callback.host.hidden = true;
		if (NativeAdController.shouldUsePrimaryAd()) {
			if (callback.host.compactListener != null) {
				callback.host.compactListener.onFingerprintSuccess();
			}
		} else {
			if (callback.host.listener != null) {
				callback.host.listener.onFingerprintSuccess();
			}
		}
	}
}
