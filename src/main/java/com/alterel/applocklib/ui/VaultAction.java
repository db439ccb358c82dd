/*
 * Interface with a single method, onAction, taking no arguments and returning nothing.
 */
package com.alterel.applocklib.ui;

public interface VaultAction {
    public void onAction();
}
