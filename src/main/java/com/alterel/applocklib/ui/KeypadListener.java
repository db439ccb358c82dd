/*
 * Events a keypad reports to its listener: a character typed, a deletion, completion of input and
 * clearing.
 */
package com.alterel.applocklib.ui;

/**
 * Callback for "Keypad" layout.
 */
public interface KeypadListener {
    public void onDelete();
    public void onInput(String c);
    public void onComplete();
    public void onClear();
}
