/*
 * Runs the first-run check off the caller's thread: synced ends up true only when the stored flag
 * said first run, and that flag is then cleared, so later starts read false.
 */
package com.cm.kinfoc.tracer;

import android.content.Context;

class SyncThread extends Thread {

    final Tracer tracer;
    final Context context;

    SyncThread(Tracer tracer, String name, Context context) {
        super(name);
        this.tracer = tracer;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (this) {
            tracer.synced = tracer.isFirstRun(context);
            if (tracer.synced) {
                tracer.markNotFirst(context);
            }
        }
    }
}
