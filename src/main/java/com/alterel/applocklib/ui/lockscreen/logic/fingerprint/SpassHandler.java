/*
 * Handler with an empty handleMessage. Posted runnables such as RetryRunnable run through their
 * own callback, not through handleMessage.
 */
package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

import android.os.Handler;
import android.os.Message;

class SpassHandler extends Handler {

	final SpassFingerprintManager owner;

	SpassHandler(SpassFingerprintManager owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
