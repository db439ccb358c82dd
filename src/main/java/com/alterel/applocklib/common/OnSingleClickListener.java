package com.alterel.applocklib.common;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to onSingleClick only when the previous accepted click on this listener is at
 * least MIN_INTERVAL_MS ago, so a double tap acts once.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;

    private long lastClickTime = -MIN_INTERVAL_MS;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
