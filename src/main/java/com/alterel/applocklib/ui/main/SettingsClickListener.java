/*
 * Menu click handler that acts only on the settings item, closing the menu popup before opening
 * settings through the fragment. Clicks on other ids do nothing.
 */
package com.alterel.applocklib.ui.main;

import android.view.View;

import com.alterel.applocklib.utils.ResourceUtils;

class SettingsClickListener implements View.OnClickListener {

    final AppLockFragment fragment;
    
    SettingsClickListener(AppLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceUtils.getId("applock_menu_item_settings")) {
            fragment.menuPopup.dismiss();
            fragment.openSettings();
        }
    }
}
