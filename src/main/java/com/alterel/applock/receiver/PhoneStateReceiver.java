/*
 * Reacts to phone state broadcasts by reading their state extra. Ringing notifies the app lock
 * service controller. Idle and off-hook are passed first to an optional listener and then to the
 * controller. Any other state, or a missing extra, is ignored.
 */
package com.alterel.applock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.core.service.AppLockServiceController;

public class PhoneStateReceiver extends BroadcastReceiver {

    private static String TAG = "AppLock.PhoneCall";
    private PhoneCallListener listener;

    /**
     * A null argument keeps the previous listener, so a listener, once set, cannot be cleared
     * through this method.
     */
    public void setListener(PhoneCallListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent != null) {
            String state = intent.getStringExtra("state");
            if(state != null){
                if ( DebugLogBridge.enableLog ){
                    DebugLogBridge.log( TAG, "extra_state = " + state );
                }
                if(state.equals(TelephonyManager.EXTRA_STATE_RINGING)){
                    AppLockServiceController.onPhoneRinging();
                }
                // Idle and off-hook share one controller call, but the listener gets them as
                // separate callbacks, before the controller is told.
                if(state.equals(TelephonyManager.EXTRA_STATE_IDLE) || state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)){
                    if (listener != null) {
                        if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                            listener.onIdle();
                        } else {
                            listener.onOffhook();
                        }
                    }
                    AppLockServiceController.onPhoneIdleOrOffhook();
                }
            }
        }
    }
}
