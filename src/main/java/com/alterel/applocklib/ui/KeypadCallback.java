/*
 * Adapts keypad events for LockVerifyController. Only onDelete acts, calling the controller's
 * onVerified; input, completion and clear events are ignored.
 */
package com.alterel.applocklib.ui;

class KeypadCallback implements KeypadListener {
    final LockVerifyController owner;

    KeypadCallback(LockVerifyController owner) {
        this.owner = owner;
    }

    @Override
    public void onDelete() {
        owner.onVerified();
    }

    @Override
    public void onInput(String c) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onClear() {
    }
}
