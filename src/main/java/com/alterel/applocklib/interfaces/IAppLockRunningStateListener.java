package com.alterel.applocklib.interfaces;

/**
 * Told when the lock service starts or stops running, and whether ads are to be shown.
 */
public interface IAppLockRunningStateListener {
    void onRunningStateChanged(boolean running, boolean showAd);
}
