/*
 * On a long press of the delete key, clears the whole keypad input through the controller.
 */
package com.alterel.applocklib.ui;

import android.view.View;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.ResourceUtils;

class KeypadLongClickListener implements
        View.OnLongClickListener {

    final AppLockKeypadController controller;

    KeypadLongClickListener(AppLockKeypadController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onLongClick(View view) {
        final int id = view.getId();
        if (id == ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_delete")) {
            controller.clearInput();
        }
        // Returning false leaves the long press unconsumed, so the framework can still deliver the
        // click when the key is released.
        return false;
    }

}
