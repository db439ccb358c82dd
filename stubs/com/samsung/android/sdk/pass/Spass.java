// Stand-in for com.samsung.android.sdk.pass.Spass (Samsung Pass SDK, served by no registry; it needs
// a Samsung device). It answers as such a device would: initialize refuses other makers
// (Build.MANUFACTURER), and the fingerprint features are there when the device has Samsung's
// fingerprint service (the system feature FINGERPRINT_SERVICE_FEATURE). A test sets both on the
// Robolectric device (ShadowBuild.setManufacturer, ShadowPackageManager.setSystemFeature).
package com.samsung.android.sdk.pass;

import android.content.Context;
import android.os.Build;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class Spass {
    public static final int DEVICE_FINGERPRINT = 0;
    public static final int DEVICE_FINGERPRINT_FINGER_INDEX = 1;
    public static final int DEVICE_FINGERPRINT_CUSTOMIZED_DIALOG = 2;

    public static final String FINGERPRINT_SERVICE_FEATURE = "com.sec.feature.fingerprint_manager_service";

    private Context context;

    public void initialize(Context context) throws SsdkUnsupportedException {
        if (!"samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            throw new SsdkUnsupportedException(Build.MANUFACTURER + " is not supported.",
                    SsdkUnsupportedException.VENDOR_NOT_SUPPORTED);
        }
        this.context = context;
    }

    public boolean isFeatureEnabled(int type) {
        if (context == null) {
            throw new IllegalStateException("initialize() is not successful.");
        }
        if (type < DEVICE_FINGERPRINT || type > DEVICE_FINGERPRINT_CUSTOMIZED_DIALOG) {
            throw new IllegalArgumentException("type passed is not valid");
        }
        return hasFingerprintService(context);
    }

    public String getVersionName() {
        return "1.2.2";
    }

    static boolean hasFingerprintService(Context context) {
        return context.getPackageManager().hasSystemFeature(FINGERPRINT_SERVICE_FEATURE);
    }
}
