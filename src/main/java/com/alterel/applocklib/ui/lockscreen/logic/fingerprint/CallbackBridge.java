package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

/** Call back listener for the interaction betweens fingerprint manager and app */
class CallbackBridge implements FingerprintCallback{
	final FingerprintLogic owner;
	
	/**
	 * Holds the owner so it can read the owner's listener on every event.
	 */
	CallbackBridge(FingerprintLogic o) {
		owner = o;
	}
	
	public void onIdentifySuccess() {
		// The listener may be null, and then the event is dropped.
		if (owner.listener != null) 
			owner.listener.onReady(2);
	}

	public void onIdentifyFailed() {
		if (owner.listener != null) 
			owner.listener.onFailed(2);
	}

	public void onIdentifyUnavailable() {
		if (owner.listener != null) 
			owner.listener.onCancelled(2);
	}

}
