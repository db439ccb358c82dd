/*
 * Restarts identification on its owner with ready passed as true; restartIdentify posts it after a
 * delay.
 */
package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

class RetryRunnable implements Runnable {
	final SpassFingerprintManager owner;

	RetryRunnable(SpassFingerprintManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.startIdentify(true);
	}
}
