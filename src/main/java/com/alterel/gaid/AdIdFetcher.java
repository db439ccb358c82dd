/*
 * Runnable that reads the advertising ID and the limit-ad-tracking flag on a background thread and
 * stores them in its AdvertisingIdManager. It binds to the service, reads both values over the
 * binder and unbinds in a finally block. It then writes both fields under the manager's lock, only
 * when a non-empty ID came back.
 */
package com.alterel.gaid;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;

class AdIdFetcher implements Runnable {

    final AdvertisingIdManager owner;

    AdIdFetcher(AdvertisingIdManager self) {
        owner = self;
    }

    @Override
    public void run() {
        Context context = AppLockLib.getContext();
        GooglePlayServiceConnection connection = AdvertisingIdManager.bindGooglePlayService(context);
        String id = null;
        boolean isLimitState = false;

        if (connection != null) {
            try {
                // getBinder declares InterruptedException, which the catch below absorbs along
                // with RemoteException.
                AdvertisingIdInterface advertisingIdInterface = (AdvertisingIdInterface) AdvertisingIdManager.asInterface(connection.getBinder());
                id = advertisingIdInterface.getAdvertisingId();
                isLimitState = advertisingIdInterface.isLimitAdTrackingEnabled(false);
            } catch (RemoteException e) {
            } catch (InterruptedException e) {
            } finally {
                if (connection != null) {
                    try {
                        // unbindService throws IllegalArgumentException when the connection is no
                        // longer registered; that is ignored.
                        context.unbindService(connection);
                    } catch (IllegalArgumentException e) {
                    }
                }
            }
        }

        // A failed fetch leaves the previous ID and flag untouched.
        if (!TextUtils.isEmpty(id)) {
            synchronized (owner) {
                owner.advertisingId = id;
                owner.limitAdTracking = isLimitState;
            }
        }
    }
}
