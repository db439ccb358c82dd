/*
 * Handler for the recommended-app screen that applies a search filter when message 0 arrives,
 * which is sent one second after the search text changes.
 */
package com.alterel.applocklib.ui.activity;

import android.os.Handler;
import android.os.Message;

class RecommendedAppHandler extends Handler {
    final AppLockRecommendedAppActivity activity;

    RecommendedAppHandler(AppLockRecommendedAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (this.activity.adapter != null && msg != null) {
                    // The message object is turned into a string and passed to the adapter;
                    // nothing happens until the adapter exists.
                    String queryText = String.valueOf(msg.obj);
                    this.activity.adapter.setFilter(queryText);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
