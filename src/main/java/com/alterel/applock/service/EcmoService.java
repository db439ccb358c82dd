/*
 * Puts a service in the foreground with a notification built by reflection on
 * Notification.Builder, using id 9999 and the status bar icon. When started on its own, it
 * promotes itself with that id, stops at once, and calls stopForeground in onDestroy.
 * DefendService calls promoteToForeground on itself with the same id before starting this service.
 * Any failure in building or posting the notification is swallowed, and the service then stays in
 * the background.
 */
package com.alterel.applock.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alterel.applocklib.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class EcmoService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        promoteToForeground(this);
        // Stopping right after promotion means this service does not stay running, and onDestroy
        // then calls stopForeground(true) on the notification posted under the shared id.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    @SuppressWarnings("deprecation")
    public static void promoteToForeground(Service service) {
        try {
            // Returns early when there is no service or when the icon resource resolves to null,
            // since the notification needs that icon.
            if (service == null
                    || service.getResources().getDrawable(R.drawable.applock_intl_statusbar_icon) == null) {
                return;
            }
            Notification notification = createStatusBarNotification(service,
                    R.drawable.applock_intl_statusbar_icon);
            if (notification != null) {
                service.startForeground(9999, notification);
            }
        } catch (Exception e) {
        }
    }

    public static Notification createStatusBarNotification(Context c,
                                                           int smallIconResId) {
        try {
            // Each builder method is looked up and invoked reflectively, and if any lookup or call
            // throws, the method returns null.
            Class builderClass = Class.forName("android.app.Notification$Builder");
            Constructor builderConstrutor = builderClass.getDeclaredConstructor(new Class[]{Context.class});
            builderConstrutor.setAccessible(true);
            Object builderObj = builderConstrutor.newInstance(new Object[]{c});
            Method setSmallIconMethod = builderClass.getDeclaredMethod("setSmallIcon", new Class[]{Integer.TYPE});
            Method setTickerMethod = builderClass.getDeclaredMethod("setTicker", new Class[]{CharSequence.class});
            Method setAutoCancelMethod = builderClass.getDeclaredMethod("setAutoCancel", new Class[]{Boolean.TYPE});
            Method getNotificationMethod = builderClass.getDeclaredMethod("getNotification");
            Method setPriorityMethod = builderClass.getDeclaredMethod("setPriority", new Class[]{Integer.TYPE});
            Method setWhenMethod = builderClass.getDeclaredMethod("setWhen", new Class[]{Long.TYPE});
            setSmallIconMethod.invoke(builderObj, new Object[]{Integer.valueOf(smallIconResId)});
            setTickerMethod.invoke(builderObj, new Object[]{""});
            setAutoCancelMethod.invoke(builderObj, new Object[]{Boolean.valueOf(true)});
            setPriorityMethod.invoke(builderObj, new Object[]{Integer.valueOf(-2)});
            setWhenMethod.invoke(builderObj, new Object[]{Integer.valueOf(0)});
            Notification notification = (Notification) getNotificationMethod.invoke(builderObj);
            // Replaces every flag the builder set with this single value.
            notification.flags = 16;
            return notification;
        } catch (Exception e) {
        }
        return null;
    }
}
