/*
 * Holds the last fetched advertising ID and limit-ad-tracking flag in one lazily created instance.
 * fetchAdvertisingId starts an AdIdFetcher thread, which uses bindGooglePlayService and
 * asInterface and writes the package-private fields. Until a fetch succeeds the getters return an
 * empty ID and false.
 */
package com.alterel.gaid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

/**
 * GAID信息获取
 */
public class AdvertisingIdManager {

    String advertisingId = "";
    boolean limitAdTracking = false;

    private AdvertisingIdManager() {
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public boolean isLimitAdTracking() {
        return limitAdTracking;
    }

    public void fetchAdvertisingId() {
        // Returns at once; the values appear later, and only if the fetch succeeds.
        new Thread(new AdIdFetcher(this)).start();
    }


    static GooglePlayServiceConnection bindGooglePlayService(Context context) {
        try {
            // The Play Store package must be installed; otherwise no bind is attempted and null is
            // returned.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            return null;
        }

        GooglePlayServiceConnection connection;

        try {
            connection = new GooglePlayServiceConnection();

            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");

            boolean isServiceAvail = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);

            // Null when bindService reports the service cannot be bound, so the fetcher skips the
            // read.
            return isServiceAvail ? connection : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    public static IInterface asInterface(IBinder iBinder) {
        IInterface iInterface = null;
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // An in-process implementation is used directly, a remote binder is wrapped in
            // AdvertisingIdProxy, and a null binder gives null.
            if (queryLocalInterface != null && queryLocalInterface instanceof AdvertisingIdInterface) {
                iInterface = queryLocalInterface;
            } else {
                iInterface = new AdvertisingIdProxy(iBinder);
            }
        }
        return iInterface;
    }

    private static AdvertisingIdManager instance = null;

    public static AdvertisingIdManager getInstance() {
        if (instance == null) {
            instance = new AdvertisingIdManager();
        }
        return instance;
    }


}
