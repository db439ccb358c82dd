/*
 * Wraps a receiver, context and intent so the receiver's package-removed handling can run wherever
 * this Runnable is posted.
 */
package com.alterel.applocklib.base;

import android.content.Context;
import android.content.Intent;

class ClearDataRunnable implements Runnable {
    final Context context;
    final Intent intent;
    final TinnoClearDataReceiver receiver;

    ClearDataRunnable(TinnoClearDataReceiver receiver, Context context, Intent intent) {
        super();
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        // All three values are fixed at construction, and run only forwards them.
        this.receiver.handlePackageRemoved(this.context, this.intent);
    }
}
