/*
 * Shows a toast through the service that MonitorCallback holds. Under the service's toastLock it
 * cancels any current toast, creates a new one for the message, optionally pins it near the top
 * center, and shows it. A new request therefore replaces the previous toast.
 */
package com.alterel.applocklib.core.service;

import android.view.Gravity;

class ToastShowTask implements Runnable {
    final MonitorCallback toastHolder;

    final String message;

    final boolean centered;

    ToastShowTask(MonitorCallback toastHolder, String message, boolean centered) {
        this.toastHolder = toastHolder;
        this.message = message;
        this.centered = centered;
    }

    @Override
    public void run() {
        // Locking toastLock keeps cancel, replace and show together, so two tasks cannot leave two
        // toasts on screen.
        synchronized (toastHolder.service.toastLock) {
            if (toastHolder.service.currentToast != null) {
                toastHolder.service.currentToast.cancel();
            }
            toastHolder.service.currentToast = toastHolder.service.createToast(message);
            // createToast may return null; in that case nothing is shown and currentToast stays
            // null.
            if (toastHolder.service.currentToast != null) {
                if (centered) {
                    // The top-center placement uses an x offset of 0 and a y offset of 50.
                    toastHolder.service.currentToast.setGravity(Gravity.TOP
                            | Gravity.CENTER_HORIZONTAL, 0, 50);
                }
                toastHolder.service.currentToast.show();
            }
        }
    }
}
