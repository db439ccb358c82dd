/*
 * Runs a failed fingerprint match on the lock screen view's thread. It replaces any current toast
 * with a short failure toast, then tells the compact listener or the regular listener.
 * shouldUsePrimaryAd picks which one, and a missing listener is skipped.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.widget.Toast;

import com.alterel.applocklib.R;
import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.base.AppLockLib;

class FailureRunnable implements Runnable {
	final FingerprintResultDispatcher callback;

	FailureRunnable(FingerprintResultDispatcher callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		// The old toast is cancelled before the new one replaces the reference in host.toast, so
		// the host only ever tracks the latest toast.
		callback.host.cancelToast();
		callback.host.toast = Toast.makeText(
				AppLockLib.getContext(), R.string.applock_fingerprint_verify_failed, Toast.LENGTH_SHORT);
		callback.host.toast.show();
		if (NativeAdController.shouldUsePrimaryAd()) {
            if (callback.host.compactListener != null) {
                callback.host.compactListener.onFingerprintFailed();
            }
        } else if (callback.host.listener != null) {
            callback.host.listener.onFingerprintFailed();
        }
	}
}
