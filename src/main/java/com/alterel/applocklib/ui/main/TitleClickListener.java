/*
 * Routes clicks from the title bar buttons by matching the view id against resource ids. Each
 * button has one branch that acts on the fragment or its title layout.
 */
package com.alterel.applocklib.ui.main;

import android.view.KeyEvent;
import android.view.View;

import com.alterel.applocklib.utils.ResourceUtils;

class TitleClickListener implements View.OnClickListener {

    final AppLockFragment fragment;

    TitleClickListener(AppLockFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceUtils.getId("custom_title_layout_left")) {
            // The left button acts like a BACK release: the host finishes through the callback
            // only when handleKeyUp returns false.
            if (!fragment.handleKeyUp(KeyEvent.KEYCODE_BACK, null)) {
                fragment.listener.finishHost();
            }
            return;

        } else if (id == ResourceUtils.getId("applock_title_search_back")) {
            // The search back button returns to NORMAL, and setTitleMode then clears the query and
            // hides the keyboard.
            fragment.titleLayout.setTitleMode(AppLockTitleLayout.TitleMode.NORMAL);
            return;

        } else if (id == ResourceUtils.getId("applock_input_delete_txt")) {
            fragment.titleLayout.clearSearchText();
            return;

        } else if (id == ResourceUtils.getId("main_title_btn_search")) {
            // The search button only starts the title animation; searchMode is not changed here.
            fragment.titleLayout.setTitleMode(AppLockTitleLayout.TitleMode.SEARCH);
            return;

        } else if (id == ResourceUtils.getId("main_title_btn_right")) {
            // The right button passes itself to showMenu.
            fragment.showMenu(v);
        }
    }

}
