/*
 * Binder interface for reading the advertising ID and the limit-ad-tracking setting from the
 * remote service.
 */
package com.alterel.gaid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {

    String getAdvertisingId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean defaultValue) throws RemoteException;
}
