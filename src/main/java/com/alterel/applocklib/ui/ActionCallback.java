/*
 * Callback interface with one no-argument method that carries no data and returns nothing.
 */
package com.alterel.applocklib.ui;

public interface ActionCallback {
    public void invoke();
}
