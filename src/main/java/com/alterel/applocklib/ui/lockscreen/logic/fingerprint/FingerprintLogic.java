/*
 * Adapts SpassFingerprintManager to UnlockVerifier under type code 2. The constructor builds the
 * manager with the library context and a CallbackBridge, which forwards each identify event to
 * this object's listener. Every other method delegates to the manager.
 */
package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

import com.alterel.applock.fingerprint.FingerprintUnlockManager;
import com.alterel.applocklib.base.AppLockLib;

public class FingerprintLogic implements UnlockVerifier {
	
	private SpassFingerprintManager manager;

	/** Listens events and send response */
	UnlockCallback listener;
	
	/**
	 * The bridge keeps this instance and reads listener at each event, so it sees the current
	 * value of that field.
	 */
	private FingerprintCallback callback = new CallbackBridge(this);

	public FingerprintLogic(UnlockCallback listener) {
		this.listener = listener;
		// Field initializers run before the constructor body, so callback already holds the bridge
		// when the manager is built.
		manager = new SpassFingerprintManager(AppLockLib.getContext(), callback);
	}

	@Override
	public void startFingerprint(boolean countdown) {
		manager.startAuthentication(countdown);
	}

	@Override
	public boolean isRegistered() {
		return manager.hasRegisteredFingerprint();
	}

	@Override
	public int getType() {
		return 2;
	}

	@Override
	public void retry() {
		manager.startEnrollment();
	}

	@Override
	public boolean disableFingerprint() {
		boolean ret = false;
		// Returns true only when no fingerprint is registered and adoption was switched off;
		// otherwise nothing changes.
		if (!isRegistered()) {
			// No fingerprint registered, so turn fingerprint unlock off
			FingerprintUnlockManager.getInstance().setAdopted(false);
			ret =  true;
		}
		return ret;
	}

	@Override
	public void registerFingerprint() {
		manager.openEnrollScreen();
	}
}
