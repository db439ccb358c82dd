/*
 * Callbacks the locker sends to its owner; AppLocker itself calls only onLockerReset, on each real
 * foreground change.
 */
package com.alterel.applocklib.core;

import android.content.ComponentName;

public interface LockerListener {
    void onLockerCleared();

    void onLockerReset();

    void onLockerPaused();

    void onComponentLockChanged(ComponentName component, boolean forceLock);

    void onPackageLockChanged(String packageName, boolean forceLock);
}
