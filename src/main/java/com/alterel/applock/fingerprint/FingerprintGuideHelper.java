/*
 * Shows the fingerprint click hint overlay through DeviceAdministratorGuideManager. It passes the
 * current SDK level and the applock_fingerprint_click_hint string from resources.
 */
package com.alterel.applock.fingerprint;

import android.content.Context;
import android.os.Build;

import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;

public class FingerprintGuideHelper {

    private Context context;
    private static FingerprintGuideHelper instance;

    /**
     * Lazily creates one shared instance; its context comes from AppLockLib when it is built.
     */
    public static FingerprintGuideHelper getInstance() {
        if(null == instance) {
            instance = new FingerprintGuideHelper();
        }
        return instance;
    }

    public FingerprintGuideHelper() {
        context = AppLockLib.getContext();
    }

    public void showGuide(int type) {
        showGuideWithText(type, null);
    }

    public void showGuideWithText(int type, String text) {
        int buildVersion= Build.VERSION.SDK_INT;
        String hintText = context.getResources().getString(R.string.applock_fingerprint_click_hint);
        DeviceAdministratorGuideManager.getInstance().show(buildVersion , hintText);
    }

}
