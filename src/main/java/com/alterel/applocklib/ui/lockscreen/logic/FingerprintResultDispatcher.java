/*
 * Forwards fingerprint results to the host lock screen by posting a runnable to its screen view,
 * so the listeners run on that view's UI thread. While screenView is null, each result is dropped.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.ui.lockscreen.logic.fingerprint.UnlockCallback;

class FingerprintResultDispatcher implements UnlockCallback {
	final LockScreenLogic host;

	FingerprintResultDispatcher(LockScreenLogic host) {
		this.host = host;
	}

	@Override
	public void onReady(int reason) {
		if (host.screenView != null) {
			host.screenView.post(new SuccessRunnable(this));
		}
	}

	@Override
	public void onFailed(int reason) {
		if (host.screenView != null) {
			host.screenView.post(new FailureRunnable(this));
		}
	}

	@Override
	public void onCancelled(int reason) {
		if (host.screenView != null) {
			// The cancel reason code is handed on unchanged as PositionRunnable's position
			// argument.
			host.screenView.post(new PositionRunnable(this, reason));
		}
	}
}
