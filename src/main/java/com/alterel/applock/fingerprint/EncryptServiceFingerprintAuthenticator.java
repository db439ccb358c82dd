/*
 * Connects a fingerprint service, obtained from EncryptManager, to a FingerprintAuthListener that
 * is held only weakly. The constructor builds the callback around this authenticator and then
 * looks up the service. startAuthenticate checks readiness, resets the per-session state and
 * registers that callback. notifyAuthSuccess and notifyAuthFailure pass results on to the listener
 * unless isScreenHidden is set. onLockScreenHidden sets isScreenHidden, and it stays set until the
 * next startAuthenticate.
 */
package com.alterel.applock.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.bellefen.encryptmanager.service.EncryptManager;
import com.bellefen.encryptmanager.service.ITinnoFigurePrintCallback;
import com.bellefen.encryptmanager.service.MEncryptService;

import java.lang.ref.WeakReference;

public class EncryptServiceFingerprintAuthenticator {
    static final String TAG = EncryptServiceFingerprintAuthenticator.class.getSimpleName();
    private Context                 context;
    private boolean                 isScreenHidden = false;
    
    private int failedAttempts = 0;
    private boolean isListening = false;
    MEncryptService service;
    /**
     * Because the reference is weak, this object does not keep the listener alive. Once the
     * listener is collected, get() returns null and results are dropped, which is why both notify
     * methods check get() before calling it.
     */
    WeakReference<FingerprintAuthListener> listenerRef;
    public EncryptServiceFingerprintAuthenticator(Context context,
            FingerprintAuthListener listener) {
        // The callback is handed this authenticator, and it is built before initService runs.
        this.callback = new FingerprintAuthCallback(this);
        this.listenerRef = new WeakReference<FingerprintAuthListener>(listener);
        this.context = context;
        initService();
    }

    final void notifyAuthSuccess() {
        if (isScreenHidden) {
            if (DebugLogBridge.enableLog) {
                DebugLogBridge.log(TAG, "Lock screen is hided. Skip!");
            }
        } else if (listenerRef != null  && listenerRef.get() != null ) {
            listenerRef.get().onAuthSuccess();
        }
    }

    final void notifyAuthFailure() {
        if (isScreenHidden) {
            if (DebugLogBridge.enableLog) {
                DebugLogBridge.log(TAG, "Lock screen is hided. Skip!");
            }
        } else {
            // Only failures reported while the screen is visible are counted. startAuthenticate
            // and onLockScreenHidden both set the count back to 0.
            failedAttempts++;
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onAuthFailure();
            }

        }
    }

    private void initService() {
        service = EncryptManager.getInstance().getService();
    }
    
    private ITinnoFigurePrintCallback callback;

    public void startMainScreen() {
    	Intent intent = new Intent();
   	 	intent.setAction("action.applock.MainScreen");
   	 	// NEW_TASK allows the start from a context that is not an activity. Any exception from
   	 	// startActivity, such as no activity handling the action, is swallowed, so the call
   	 	// returns quietly.
   	 	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	try {
    		context.startActivity(intent);
    	} catch (Exception e) { }
    }

    /**
     * returns if fingerprint is available.
     * 
     * @return indication if fingerprint is available.
     */
    public boolean isFingerprintAvailable() {

        if (service != null) {
            try {
                // A missing service or a RemoteException both give false.
                return service.isFingerprintSupported();
            } catch (RemoteException e) {
            }
        }
        return false;
    }

    /**
     * returns if there's any fingerprint is enrolled.
     * 
     * @return indication if there's enrolled fingerprints.
     */
    public boolean hasEnrolledFingerprints() {
        if (service != null) {
            try {
                return service.isRecoveryEnabled();
            } catch (RemoteException e) {
            }
        }
        return false;
    }

    public boolean isFingerprintReady() {
        // hasEnrolledFingerprints runs first, so when it returns false, isFingerprintAvailable is
        // never asked.
        return hasEnrolledFingerprints() && isFingerprintAvailable();
    }

    public void startAuthenticate() {

        if (!isFingerprintReady()) {
            if (DebugLogBridge.enableLog) {
                DebugLogBridge.log(TAG,
                        "Failed to authenticate due to fingerprint is unavailable.");
            }
            return;
        }
        // These three fields are reset before the callback is registered, so results from the new
        // session are not muted by a hidden flag left over from an earlier one.
        failedAttempts = 0;
        isScreenHidden = false;
        isListening = true;

        if (service != null) {
            try {
                service.registerCallback(callback);
            } catch (RemoteException e) {
            }
        }
    }

    public void stopAuthenticate() {
        // The call does nothing unless startAuthenticate got past its readiness check, so repeated
        // calls are harmless.
        if (!isListening) {
            return;
        }
        isListening = false;

        try {
        	service.isPolicyActive();
        } catch (RemoteException e) {
        }
    }

    public void onLockScreenHidden() {
        FingerprintUnlockManager.getInstance().resetCounters();
        // The flag is set before stopAuthenticate runs, so any result that still arrives is
        // dropped instead of reaching the listener.
        isScreenHidden = true;
        failedAttempts = 0;
        stopAuthenticate();
    }
}
