package com.alterel.applocklib.ui.lockscreen.ui;

import android.graphics.drawable.Drawable;

/**
 * The locked app's name, package and icon, which AppIconLoader hands to IconLoadHandler in one
 * message when the news feed layout is used.
 */
class LockScreenFingerprintCallback {
    final AppLockScreenView screen;
    final String appName;
    final String packageName;
    final Drawable icon;

    LockScreenFingerprintCallback(AppLockScreenView screen, String appName, String packageName, Drawable icon) {
        this.screen = screen;
        this.appName = appName;
        this.packageName = packageName;
        this.icon = icon;
    }
}
