package com.alterel.gaid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Hands the bound service's binder to the thread that waits for it.
 */
class GooglePlayServiceConnection implements ServiceConnection {

    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<IBinder>(1);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * Blocks until the service is connected. Must not run on the main thread, which delivers the
     * connection.
     */
    public IBinder getBinder() throws InterruptedException {
        return binders.take();
    }
}
