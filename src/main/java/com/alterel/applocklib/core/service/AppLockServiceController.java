package com.alterel.applocklib.core.service;

/**
 * Phone-call hooks of the lock service (PhoneStateReceiver calls them): monitoring pauses while
 * the phone rings and resumes once the call is answered or over.
 */
public class AppLockServiceController {

    public static void onPhoneRinging() {
        AppLockServiceClient.pause();
    }

    public static void onPhoneIdleOrOffhook() {
        AppLockServiceClient.start();
    }
}
