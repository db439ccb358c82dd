package com.alterel.applock.fingerprint;

import com.samsung.android.sdk.pass.SpassFingerprint;

class FingerPrintRegisterListener implements SpassFingerprint.RegisterListener {
    final StartFingerPrintSettingsActivity owner;

    FingerPrintRegisterListener(StartFingerPrintSettingsActivity startFingerPrintSettingsActivity) {
        owner = startFingerPrintSettingsActivity;
    }
}
