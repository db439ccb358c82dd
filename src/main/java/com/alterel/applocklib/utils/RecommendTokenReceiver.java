/*
 * One-shot receiver that clears the recommend lock token. It unregisters itself, nulls LockUtil's
 * static token, calls releaseRecommendToken and resets the stored timestamp to 0.
 */
package com.alterel.applocklib.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;

final class RecommendTokenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null) {
            // Unregistering first means it runs once per registration; with a null context nothing
            // happens and it stays registered.
            context.unregisterReceiver(this);
            LockUtil.sRecommendLockToken = null;
            LockUtil.releaseRecommendToken(context);

            AppLockPref.getIns().updateRecommendTokenTimestamp(0);
            if(DebugLogBridge.enableLog){
                DebugLogBridge.log("LockUtil", "A new day begins, release recommend lock");
            }
        }
    }
}
