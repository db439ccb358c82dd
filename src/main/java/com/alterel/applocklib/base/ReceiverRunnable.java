/*
 * Runnable that captures a receiver, context and intent, so that
 * AppLockInstallReferrerReceiver.handleInstallReferrer runs with those values on whichever thread
 * executes it.
 */
package com.alterel.applocklib.base;

import android.content.Context;
import android.content.Intent;

class ReceiverRunnable implements Runnable {
    final AppLockInstallReferrerReceiver receiver;
    final Context context;
    final Intent intent;

    ReceiverRunnable(AppLockInstallReferrerReceiver receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    public void run() {
        receiver.handleInstallReferrer(context, intent);
    }
}
