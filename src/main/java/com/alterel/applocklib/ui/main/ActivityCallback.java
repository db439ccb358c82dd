/*
 * Callback through which the lock-list fragment starts activities and closes the activity that
 * hosts it.
 */
package com.alterel.applocklib.ui.main;

import android.content.Intent;

public interface ActivityCallback {
    void launchActivity(Intent intent);
    void finishHost();
}
