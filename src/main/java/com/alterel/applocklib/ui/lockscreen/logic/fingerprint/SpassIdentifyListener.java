/*
 * Receives Samsung Pass identify results for a SpassFingerprintManager. It reports success or
 * failure to its callback and restarts identification after cancels and failures unless the screen
 * is hidden.
 */
package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

import com.alterel.applock.fingerprint.FingerprintUnlockManager;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.samsung.android.sdk.pass.SpassFingerprint;

class SpassIdentifyListener implements SpassFingerprint.IdentifyListener {

	final SpassFingerprintManager owner;

	SpassIdentifyListener(SpassFingerprintManager owner) {
		this.owner = owner;
	}

	@Override
	public void onFinished(int status) {
		// While hidden, nothing is reported and identifying is left as is; startAuthentication
		// later clears it through cancelIdentify.
		if (owner.hidden) {
			if (SpassFingerprintManager.debug)
				DebugLogBridge.log("SpassFingerLogic", "Lock screen is hided. Skip!");
		} else {
			if (SpassFingerprintManager.debug) {
				DebugLogBridge.log("SpassFingerLogic", "identify finished : reason="
						+ SpassFingerprintManager.statusToString(status));
			}
			owner.identifying = false;
			int FingerprintIndex = 0;
			try {
				// The index is read only for logging. If the read fails, it stays 0.
				FingerprintIndex = owner.spassFingerprint.getIdentifiedFingerprintIndex();
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			// Codes 0 and 100 count as success and end identification without a restart.
			if (status == 0 || status == 100) {
				if (SpassFingerprintManager.debug) {
					DebugLogBridge.log("SpassFingerLogic",
							"onFinished() : Identify authentification Success with FingerprintIndex : "
									+ FingerprintIndex);
				}
				if ((owner.callbackRef != null) && (owner.callbackRef.get() != null))
					owner.callbackRef.get().onIdentifySuccess();
			} else if (status == 8) {
				if (SpassFingerprintManager.debug) {
					DebugLogBridge.log("SpassFingerLogic",
							"onFinished() : Authentification Fail user cancelled");
				}

				if (owner.hidden) {
					if (SpassFingerprintManager.debug)
						DebugLogBridge.log("SpassFingerLogic",
								"Lock screen is hided. Skip!");
				}
				else owner.restartIdentify();
			} else {
				if (SpassFingerprintManager.debug) {
					DebugLogBridge.log("SpassFingerLogic",
							"onFinished() : Authentification Fail for identify");
				}
				// a timeout is not counted as a failed attempt
				if (4 != status) {
					FingerprintUnlockManager.getInstance().recordFailure();
					owner.failCount += 1;

					if ((owner.callbackRef != null)
							&& (owner.callbackRef.get() != null))
						owner.callbackRef.get().onIdentifyFailed();
				}

				if (owner.hidden) {
					if (SpassFingerprintManager.debug)
						DebugLogBridge.log("SpassFingerLogic",
								"Lock screen is hided. Skip!");
				}
				else owner.restartIdentify();
			}
		}
	}

	@Override
	public void onReady() {
		if (SpassFingerprintManager.debug)
			DebugLogBridge.log("SpassFingerLogic", "identify state is ready");
	}

	@Override
	public void onStarted() {
		if (SpassFingerprintManager.debug)
			DebugLogBridge.log("SpassFingerLogic", "User touched fingerprint sensor!");
	}
}
