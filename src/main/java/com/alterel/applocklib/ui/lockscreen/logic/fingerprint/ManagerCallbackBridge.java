/*
 * Forwards each FingerprintManagerLogic authenticator event to its listener with type code 3:
 * success goes to onReady, failure to onFailed and error to onCancelled. Nothing happens while the
 * listener is null.
 */
package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

import com.alterel.applock.fingerprint.FingerprintAuthListener;

class ManagerCallbackBridge implements FingerprintAuthListener {
	final FingerprintManagerLogic owner;
	
	ManagerCallbackBridge(FingerprintManagerLogic o) {
		owner = o;
	}

	@Override
	public void onAuthSuccess() {
		if (owner.listener != null) {
			owner.listener.onReady(3);
		}
	}

	@Override
	public void onAuthFailure() {
		if (owner.listener != null) {
			owner.listener.onFailed(3);
		}
	}

	@Override
	public void onAuthError() {
		if (owner.listener != null) {
			owner.listener.onCancelled(3);
		}
	}

}
