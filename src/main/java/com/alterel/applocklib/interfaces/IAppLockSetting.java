/*
 * Read-only view of the lock settings: the enabled flag, lock mode, locked packages, and the
 * hide-widget and hide-notification switches.
 */
package com.alterel.applocklib.interfaces;

import java.util.List;

public interface IAppLockSetting {

    public  List<String> getLockedPackageList();

    public int getLockMode();

    public boolean isEnabled();

    public boolean isHideAppWidgetEnabled();

    public boolean isHideNotificationEnabled();

}
