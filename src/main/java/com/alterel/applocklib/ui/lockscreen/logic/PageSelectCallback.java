/*
 * Single-method callback taking an int, which PageSelectForwarder passes on to the reporter.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

public interface PageSelectCallback {
    void onSelect(int t);
}
