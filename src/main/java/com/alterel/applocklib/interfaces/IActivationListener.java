package com.alterel.applocklib.interfaces;

/**
 * Told when the lock gets activated on this host.
 */
public interface IActivationListener {
    void onAppLockActivated();
}
