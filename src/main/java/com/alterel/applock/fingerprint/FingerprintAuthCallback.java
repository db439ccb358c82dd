/*
 * Receives result callbacks from the encrypt service's fingerprint binder interface and turns them
 * into actions on the EncryptServiceFingerprintAuthenticator it was built with. Each result code
 * picks one branch, and codes other than the four handled fall to the default and do nothing.
 */
package com.alterel.applock.fingerprint;

import android.util.Log;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.bellefen.encryptmanager.service.ITinnoFigurePrintCallback;

class FingerprintAuthCallback extends
        ITinnoFigurePrintCallback.Stub {
    final EncryptServiceFingerprintAuthenticator authenticator;

    FingerprintAuthCallback(EncryptServiceFingerprintAuthenticator authenticator1) {
        authenticator = authenticator1;
    }

    // result codes reported by the encrypt service
    @Override
    public void onResult(int result, int errorCode) {
    	Log.d(EncryptServiceFingerprintAuthenticator.TAG, "ITinnoFigurePrintCallback");
        switch (result) {
        case 1001:
        	try {
        		// Result 1001 only calls isTrustedDevice() on the authenticator's service and
        		// discards the answer; any exception is swallowed and, with logging on, logged as
        		// a failed verify start.
        		authenticator.service.isTrustedDevice();
			
			} catch (Exception e) {
				if (DebugLogBridge.enableLog) {
	                DebugLogBridge.log(EncryptServiceFingerprintAuthenticator.TAG, "verifyStart failed");
	            }
			}
        	break;
        case 1003:
        	if (DebugLogBridge.enableLog) {
                DebugLogBridge.log(EncryptServiceFingerprintAuthenticator.TAG, "onAuthenticationSucceeded");
            }
        	 authenticator.notifyAuthSuccess();
        	break;
        case 1004:
        	if (DebugLogBridge.enableLog) {
                DebugLogBridge.log(EncryptServiceFingerprintAuthenticator.TAG, "onAuthenticationFailed");
            }

            // The failure is recorded in FingerprintUnlockManager before the authenticator is
            // told, so anything its listeners read from that manager already reflects this
            // attempt.
            FingerprintUnlockManager.getInstance().recordFailure();
            authenticator.notifyAuthFailure();
            break;
        case 1005:
        	if (DebugLogBridge.enableLog) {
                DebugLogBridge.log(EncryptServiceFingerprintAuthenticator.TAG, "onAuthentication error");
            }
        	// Result 1005 bypasses the authenticator's notify methods and calls the listener
        	// directly, skipped when either the reference or its target is null.
        	if (authenticator.listenerRef != null && authenticator.listenerRef.get() != null ){
        		authenticator.listenerRef.get().onAuthError();
        	}
        	break;
        default:
        	break;
        }
    }

}
