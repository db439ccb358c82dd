/*
 * Runnable whose run() shows guide 1 through the shared FingerprintGuideHelper; the activity
 * passed in is kept in owner.
 */
package com.alterel.applock.fingerprint;

class FingerPrintSettingsTask implements Runnable {
    final StartFingerPrintSettingsActivity owner;

    FingerPrintSettingsTask(StartFingerPrintSettingsActivity startFingerPrintSettingsActivity) {
        owner = startFingerPrintSettingsActivity;
    }

    @Override
    public void run() {
        FingerprintGuideHelper.getInstance().showGuide(1);
    }
}
