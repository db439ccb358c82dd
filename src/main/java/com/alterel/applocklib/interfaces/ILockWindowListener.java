package com.alterel.applocklib.interfaces;

/**
 * Told when the lock window is shown and when it is left.
 */
public interface ILockWindowListener {
    void onShow();

    void onHide();
}
