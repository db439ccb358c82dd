/*
 * Handles messages for AppLockKeypadController by clearing its entered input, resetting
 * clearPending and re-enabling input; for what 2 it also tells the controller's listener onDelete.
 * It writes the controller's package-private fields directly. The no-argument Handler constructor
 * binds it to the Looper of the creating thread, so messages run on that thread and that thread
 * must have a Looper.
 */
package com.alterel.applocklib.ui;

import android.os.Handler;
import android.os.Message;

class KeypadHandler extends Handler {
    final AppLockKeypadController controller;

    KeypadHandler(AppLockKeypadController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        // Values of what other than 1 and 2 leave the controller unchanged.
        switch (msg.what) {
            case 1: {
                controller.input.clear();

                controller.clearPending = false;
                controller.inputEnabled = true;
                break;
            }

            case 2: {
                controller.input.clear();

                controller.clearPending = false;
                controller.inputEnabled = true;
                if (controller.listener != null) {
                    controller.listener.onDelete();
                }
                break;
            }
            default:
                break;
        }

        super.handleMessage(msg);
    }
}
