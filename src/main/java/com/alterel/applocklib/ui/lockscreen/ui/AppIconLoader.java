/*
 * Loads the locked app's icon on a background thread and hands it to the screen's handler for
 * display. The icon comes from the running activity's component when one is found, otherwise from
 * the screen's lock component, and falls back to the package's application icon either way. On a
 * forced refresh, a mutated copy of the icon also drives the background and ad colors. The result
 * reaches the main thread as a what-0 message that IconLoadHandler reads.
 */
package com.alterel.applocklib.ui.lockscreen.ui;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Message;

import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.PackageInfoBridge;
import com.alterel.applocklib.ui.lockscreen.theme.AppLockItemFactory;

class AppIconLoader implements Runnable {
    final IconLoaderStarter starter;

    AppIconLoader(IconLoaderStarter iconLoaderStarter) {
        this.starter = iconLoaderStarter;
    }

    @Override
    public void run() {
        Drawable icon = null;
        try {
            int nUseComponent = 0;
            // May be null, in which case the else branch uses the screen's lock component instead.
            ComponentName appComponent = this.starter.screen.findRunningComponent(this.starter.screen.lockPackageName);
            // The documents UI shows the downloads activity's icon instead
            if (this.starter.screen.lockPackageName.equals("com.android.documentsui")) {
                appComponent = new ComponentName("com.android.providers.downloads.ui", AppLockPref.getIns().getDownloadClassName());
            }
            if (appComponent != null) {
                try {
                    icon = this.starter.screen.packageManager.getActivityIcon(appComponent);
                    // Marks that the icon came from appComponent, so the keys and package name
                    // below are taken from it rather than from lockPackageName.
                    nUseComponent = 1;
                } catch (PackageManager.NameNotFoundException e) {
                    // If that activity cannot be found, this falls back to the app icon; if this
                    // lookup also throws, the outer catch ends the run and no message is sent.
                    icon = this.starter.screen.packageManager.getApplicationIcon(this.starter.screen.lockPackageName);
                }
            } else {
                try {
                    icon = this.starter.screen.packageManager.getActivityIcon(this.starter.screen.lockComponentName);
                } catch (PackageManager.NameNotFoundException e2) {
                    icon = this.starter.screen.packageManager.getApplicationIcon(this.starter.screen.lockPackageName);
                }
            }
            if (icon != null) {
                if (this.starter.forceRefresh) {
                    // The mutated copy has its own state, so what the background and color code do
                    // to it leaves the displayed icon unchanged.
                    Drawable iconCopy = icon.getConstantState().newDrawable().mutate();
                    String iconKey;
                    if (nUseComponent != 0) {
                        iconKey = appComponent.toString();
                    } else {
                        iconKey = this.starter.screen.lockPackageName;
                    }
                    this.starter.screen.lockViewLogic.setBackground(iconKey, iconCopy);
                    iconKey = nUseComponent != 0 ? appComponent.toString() : this.starter.screen.lockPackageName;
                    this.starter.screen.advertiseLogic.setColorsFromDrawable(iconKey, iconCopy);
                }
                String packageName;
                if (nUseComponent != 0) {
                    packageName = appComponent.getPackageName();
                } else {
                    packageName = this.starter.screen.lockPackageName;
                }
                // Stays empty when the primary ad is off or when the label lookup throws.
                String appName = "";
                if (NativeAdController.shouldUsePrimaryAd()) {
                    this.starter.screen.unlockLogic.setKeypadTheme(AppLockItemFactory.create(this.starter.screen.lockPackageName, icon));
                    try {
                        appName = PackageInfoBridge.getInstance().getAppLabel(PackageInfoBridge.getInstance().getPackageInfo(packageName, 0).applicationInfo);
                    } catch (Exception e3) {
                    }
                }
                // Drops any icon message still pending from an earlier run, so only the latest
                // icon is shown.
                this.starter.screen.handler.removeMessages(0);
                // The message object's type follows this check, and IconLoadHandler casts it by
                // the same check, so the two must stay in step.
                if (NativeAdController.shouldUsePrimaryAd()) {
                    Message msg = this.starter.screen.handler.obtainMessage(0, new LockScreenFingerprintCallback(this.starter.screen, appName, packageName, icon));
                    this.starter.screen.handler.sendMessageDelayed(msg, 10);
                } else {
                    Message msg = this.starter.screen.handler.obtainMessage(0, icon);
                    this.starter.screen.handler.sendMessageDelayed(msg, 10);
                }
            }
        } catch (Exception e) {
            // Failures are only logged, and the icon view is left as it was.
            e.printStackTrace();
        }
    }
}
