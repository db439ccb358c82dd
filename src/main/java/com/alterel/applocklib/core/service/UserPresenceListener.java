/*
 * Maps phone call states onto AppLockService's initialized flag: off-hook sets it and idle clears
 * it. While it is set, ScreenStateReceiver ignores screen-off events.
 */
package com.alterel.applocklib.core.service;

import com.alterel.applock.receiver.PhoneCallListener;

class UserPresenceListener implements PhoneCallListener {

    final AppLockService service;

    UserPresenceListener(AppLockService service) {
        this.service = service;
    }

    @Override
    public void onOffhook() {
        service.initialized.set(true);
    }

    @Override
    public void onIdle() {
        service.initialized.set(false);
    }
}
