/*
 * Single click handler for the lock setting page. It compares the clicked view's id with ids
 * looked up by name and forwards the click to the page. The three remember-me rows select lock
 * modes, the title bar's left area fires the page's event listener, and the temp-unlock-hint and
 * universal-lock rows toggle those settings.
 */
package com.alterel.applocklib.ui;

import android.view.View;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.core.app.AppLockLockedApp.LockMode;
import com.alterel.applocklib.utils.ResourceUtils;

// "Lock Setting" page.
class LockSettingClickListener implements View.OnClickListener {
    final AppLockLockSettingView view;

    LockSettingClickListener(AppLockLockSettingView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids are looked up by name on every click; an id that matches none of them falls through,
        // and nothing happens.
        if (id == ResourceUtils.getViewId(AppLockLib.getContext(), "remember_me_session")) {
            // The row's own id is passed along with the mode value. Mapping: session means
            // LockWhenScreenOff, 5min means LockWhenIdle, and disable means LockWhenExitApp.
            view.selectLockMode(id, LockMode.LockWhenScreenOff.getValue());
        } else if (id == ResourceUtils.getViewId(AppLockLib.getContext(), "remember_me_5min")) {
            view.selectLockMode(id, LockMode.LockWhenIdle.getValue());
        } else if (id == ResourceUtils.getViewId(AppLockLib.getContext(), "remember_me_disable")) {
            view.selectLockMode(id, LockMode.LockWhenExitApp.getValue());
        } else if (id == ResourceUtils.getViewId(AppLockLib.getContext(), "custom_title_layout_left")) {
            // The event listener is optional; without one, clicks on the title bar's left area do
            // nothing.
            if (view.eventListener != null) {
                view.eventListener.invoke();
            }
        } else if (id == ResourceUtils.getViewId(AppLockLib.getContext(), "setting_temp_unlock_hint_layout")) {
            view.toggleTempUnlockHint();
        } else if (id == ResourceUtils.getViewId(AppLockLib.getContext(), "setting_universal_lock_layout")) {
            view.toggleUniversalMode();
        }
    }
}
