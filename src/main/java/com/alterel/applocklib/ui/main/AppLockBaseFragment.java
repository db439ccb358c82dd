/*
 * Base page for the main pager: by default it declines every key event and only stores the title
 * layout the activity gives it, which is null while the page is not current.
 */
package com.alterel.applocklib.ui.main;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

public class AppLockBaseFragment extends Fragment {

    protected AppLockTitleLayout titleLayout;

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean handleKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public void setTitleLayout(AppLockTitleLayout titleLayout) {
        this.titleLayout = titleLayout;
    }
}
