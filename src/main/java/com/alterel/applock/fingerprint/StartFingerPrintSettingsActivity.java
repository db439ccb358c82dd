/*
 * Opens the SpassFingerprint finger registration screen and closes itself at once. onCreate hands
 * registration to SpassFingerprint with a FingerPrintRegisterListener. When
 * DeviceInfo.isGalaxyS5() is true, it also posts FingerPrintSettingsTask after 800 ms, which still
 * runs after finish.
 */
package com.alterel.applock.fingerprint;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.alterel.applocklib.R;
import com.alterel.applocklib.common.util.DeviceInfo;
import com.samsung.android.sdk.pass.SpassFingerprint;

public class StartFingerPrintSettingsActivity extends FragmentActivity {
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            SpassFingerprint spassFingerprint = new SpassFingerprint(this);
            spassFingerprint.registerFinger(this, new FingerPrintRegisterListener(this));
            if (DeviceInfo.isGalaxyS5()) {
                handler.postDelayed(new FingerPrintSettingsTask(this), 800);
            }
        } catch (UnsupportedOperationException e) {
            // Shown when the SDK throws UnsupportedOperationException on this device; finish runs
            // in either case.
            Toast.makeText(this, R.string.applock_fingerprint_open_settings_error, Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
