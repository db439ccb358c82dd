package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

import com.alterel.applock.fingerprint.FingerprintAuthListener;
import com.alterel.applock.fingerprint.EncryptServiceFingerprintAuthenticator;
import com.alterel.applock.fingerprint.FingerprintUnlockManager;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.AppUtils2;

/**
 * Verifier backed by EncryptServiceFingerprintAuthenticator. It reports to the listener with type code 3.
 */
public class FingerprintManagerLogic implements UnlockVerifier {
	
	private EncryptServiceFingerprintAuthenticator manager;

	/** Listens events and send response */
	UnlockCallback listener;
	
	/**
	 * Initialized before the constructor body runs, so the authenticator gets a non-null listener.
	 */
	private FingerprintAuthListener callback = new ManagerCallbackBridge(this);

	public FingerprintManagerLogic(UnlockCallback listener) {
		this.listener = listener;
		manager = new EncryptServiceFingerprintAuthenticator(AppLockLib.getContext(), callback);
	}

	@Override
	public void startFingerprint(boolean countdown) {
		manager.startAuthenticate();
	}

	@Override
	public boolean isRegistered() {
		return manager.isFingerprintAvailable();
	}

	@Override
	public int getType() {
		// Same type code that ManagerCallbackBridge passes to the listener.
		return 3;
	}

	@Override
	public void retry() {
		manager.onLockScreenHidden();
	}

	@Override
	public boolean disableFingerprint() {
		// True only when no fingerprint is available and fingerprint unlock was turned off.
		// Otherwise the setting is left unchanged.
		boolean ret = false;
		if (!isRegistered()) {
			// No fingerprint registered, so turn fingerprint unlock off
			FingerprintUnlockManager.getInstance().setAdopted(false);
			ret =  true;
		}
		return ret;
	}

	@Override
	public void registerFingerprint() {
		AppUtils2.unlockSettings();
		// Runs after unlockSettings, so that preparation always comes first.
		manager.startMainScreen();
	}
}
