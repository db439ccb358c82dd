/*
 * Receives the loaded icon on the main thread, puts it in the screen's app icon view and makes the
 * view visible.
 */
package com.alterel.applocklib.ui.lockscreen.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alterel.applocklib.ad.NativeAdController;

class IconLoadHandler extends Handler {
    final AppLockScreenView screen;

    IconLoadHandler(AppLockScreenView view) {
        this.screen = view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Must match the check made in AppIconLoader when the message was built. With the
                // primary ad, the object is a LockScreenFingerprintCallback that also carries the
                // package name and label for the news feed; otherwise it is the bare Drawable.
                if (NativeAdController.shouldUsePrimaryAd()) {
                    LockScreenFingerprintCallback lockScreenFingerprintCallback = (LockScreenFingerprintCallback)msg.obj;
                    Drawable icon = lockScreenFingerprintCallback.icon;
                    this.screen.appIcon.setImageDrawable(icon);

                    this.screen.newsFeedLogic.setAppInfo(lockScreenFingerprintCallback.packageName, lockScreenFingerprintCallback.appName, icon);
                } else {
                    Drawable icon = (Drawable)msg.obj;
                    this.screen.appIcon.setImageDrawable(icon);
                }

                this.screen.appIcon.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
