/*
 * Single-method callback a view uses to report that it has finished.
 */
package com.alterel.intruder.ui;

public interface ViewCallback {
    void onFinished();
}
