package com.alterel.applocklib.utils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Reads the channel ids once in the background (ActivatedServiceTask) with the application
 * context it keeps in sContext.
 */
public class ActivatedService extends Service {
    static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        new Thread(new ActivatedServiceTask(this)).start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
