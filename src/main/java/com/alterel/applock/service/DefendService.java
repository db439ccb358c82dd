/*
 * Long-running service that, on creation, asks the app lock library to start its host service and
 * then tries to run in the foreground. It returns START_STICKY so the system recreates it after
 * killing it. On API 18 and later it goes to the foreground through EcmoService, which uses the
 * same notification id. Below that it uses an empty notification. Exceptions on either path are
 * ignored.
 */
package com.alterel.applock.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.alterel.applocklib.base.AppLockLib;

public class DefendService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLockLib.getIns().startAppLockHostServiceIfNecessary(this);
        startKeepAlive();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void startKeepAlive(){
        // KeepAlive
        if (Build.VERSION.SDK_INT >= 18) {
            try {
                EcmoService.promoteToForeground(this);
                startService(new Intent(this, EcmoService.class));
            } catch (Exception e) {
            }
        } else {
            try {
                startForeground(9999, new Notification());
            } catch (Exception e) {
            }
        }
    }
}
