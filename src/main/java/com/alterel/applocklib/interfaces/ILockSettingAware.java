/*
 * Callbacks for lock setting changes, matching one for one the five getters of IAppLockSetting.
 */
package com.alterel.applocklib.interfaces;

import java.util.List;

public interface ILockSettingAware {
    void onAppLockEnableStateChanged(boolean enable);
    void onLockModeChanged(int lockMode);
    void onLockedPackageChanged(List<String> lockedList);
    void onHideAppWidgetEnableStateChanged(boolean enable);
    void onHideAppNotificationEnableStateChanged(boolean enable);
}
