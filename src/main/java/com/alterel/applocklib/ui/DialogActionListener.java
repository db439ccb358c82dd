/*
 * Two callbacks a dialog invokes, one for its positive action and one for its negative action.
 */
package com.alterel.applocklib.ui;

public interface DialogActionListener {
    void onPositive();
    void onNegative();
}
