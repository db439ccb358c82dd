/*
 * Runs the delayed message 1 that the manager posts after a capture, and re-arms the attached
 * record. It runs on the looper of the thread that built the manager.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.os.Handler;
import android.os.Message;

import com.alterel.applocklib.bridge.DebugLogBridge;

class IntruderSelfieHandler extends Handler {
    final IntruderSelfieManager manager;

    IntruderSelfieHandler(IntruderSelfieManager manager) {
        this.manager = manager;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
            // A null obj is ignored. A non-record obj throws ClassCastException, which the empty
            // catch swallows.
            try {
                IntruderRecord rec = (IntruderRecord) msg.obj;
                if (null != rec) {
                    if (DebugLogBridge.debugEnabled) {
                        DebugLogBridge.log("AppLock.IntruderSelfie", "Clear intruder info.");
                    }
                    // This also zeroes count, so counting starts over after the cooldown.
                    rec.resetCooldown();
                }
            } catch (Exception e) {
            }
            break;
        }
    }
}
