/*
 * Answers app lock setting queries by reading each value from the AppLockPref singleton on every
 * call, with no caching.
 */
package com.alterel.applocklib.base;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.interfaces.IAppLockSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class AppLockSettingImpl implements IAppLockSetting {

    final AppLockLibBase host;

    AppLockSettingImpl(AppLockLibBase host) {
        super();
        this.host = host;
    }

    @Override
    public boolean isEnabled() {
        return AppLockPref.getIns().isAppLockEnabled();
    }

    @Override
    public boolean isHideNotificationEnabled() {
        return AppLockPref.getIns().isHideNotificationEnabled();
    }

    @Override
    public boolean isHideAppWidgetEnabled() {
        return AppLockPref.getIns().isHideAppWidgetEnabled();
    }

    @Override
    public List<String> getLockedPackageList() {
        List<String> result = new ArrayList<String>();
        // The stored list is comma separated, so "a,b" gives [a, b] and an empty string gives one
        // element "". Copying into an ArrayList makes the fixed-size asList result growable.
        result.addAll(Arrays.asList(AppLockPref.getIns().getApplockPackageList().split(",")));
        return result;
    }

    @Override
    public int getLockMode() {
        return AppLockPref.getIns().getGlobalLockMode();
    }


}
