/*
 * Delivers a fingerprint cancel with the reason code from onCancelled to the compact listener or
 * the regular listener, as shouldUsePrimaryAd picks. A missing listener means nothing happens.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.ad.NativeAdController;

class PositionRunnable implements Runnable {
	final FingerprintResultDispatcher outer;
	final int position;

	PositionRunnable(FingerprintResultDispatcher callback, int position) {
		this.outer = callback;
		this.position = position;
	}

	@Override
	public void run() {
		if (NativeAdController.shouldUsePrimaryAd()) {
			if (outer.host.compactListener != null) {
				outer.host.compactListener.onFingerprintCancelled(position);
			}
		} else if (outer.host.listener != null) {
			outer.host.listener.onFingerprintCancelled(position);
		}
	}
}
