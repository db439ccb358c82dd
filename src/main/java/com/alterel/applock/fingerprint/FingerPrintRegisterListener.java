package com.alterel.applock.fingerprint;

import com.samsung.android.sdk.pass.SpassFingerprint;

class FingerPrintRegisterListener implements SpassFingerprint.RegisterListener {
    final StartFingerPrintSettingsActivity owner;

    FingerPrintRegisterListener(StartFingerPrintSettingsActivity startFingerPrintSettingsActivity) {
        owner = startFingerPrintSettingsActivity;
    }

    /**
     * The user has left the SDK's registration screen, so the floating guide pointing at it goes.
     */
    @Override
    public void onFinished() {
        DeviceAdministratorGuideManager.getInstance().hide();
    }
}
