/*
 * Turns a click on a keypad key into a controller call. The clicked view's id is compared with
 * each key id resolved by name. A digit key sends its digit as a string to inputDigit, and the
 * delete key calls onDeletePressed.
 */
package com.alterel.applocklib.ui;

import android.view.View;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.ResourceUtils;

class KeypadClickListener implements View.OnClickListener {

    final AppLockKeypadController controller;

    KeypadClickListener(AppLockKeypadController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // Each branch resolves its key id by name again on every click. A view whose id matches no
        // key is ignored.
        final int id = view.getId();
        if (id == ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_0")) {
            controller.inputDigit("0");

        } else if (id ==ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_1")) {
            controller.inputDigit("1");

        } else if (id ==ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_2")) {
            controller.inputDigit("2");

        } else if (id ==ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_3")) {
            controller.inputDigit("3");

        } else if (id ==ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_4")) {
            controller.inputDigit("4");

        } else if (id ==ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_5")) {
            controller.inputDigit("5");

        } else if (id ==ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_6")) {
            controller.inputDigit("6");

        } else if (id ==ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_7")) {
            controller.inputDigit("7");

        } else if (id ==ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_8")) {
            controller.inputDigit("8");

        } else if (id ==ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_9")) {
            controller.inputDigit("9");

        }
        else if (id ==ResourceUtils.getId(AppLockLib.getContext(), "applock_keypad_delete")) {
            controller.onDeletePressed();

        }
    }
}
