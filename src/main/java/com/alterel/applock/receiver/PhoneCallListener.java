/*
 * Receives the idle and off-hook call states that the phone state receiver forwards.
 */
package com.alterel.applock.receiver;

public interface PhoneCallListener {
    public void onOffhook();
    public void onIdle();
}
