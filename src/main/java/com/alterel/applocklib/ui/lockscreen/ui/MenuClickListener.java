/*
 * Handles clicks on the lock screen's title button and menu items, telling them apart by view id.
 * Most items close the menu, call the matching lock screen listener method when a listener is set,
 * and report the click. The fingerprint item opens the guide instead. Forgot-pattern chooses
 * between the safety question, a credential check and a no-network dialog.
 */
package com.alterel.applocklib.ui.lockscreen.ui;

import android.view.View;

import com.alterel.applocklib.R;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.utils.NetworkUtils;

class MenuClickListener implements View.OnClickListener {
    final AppLockScreenView screen;

    MenuClickListener(AppLockScreenView view) {
        this.screen = view;
    }

    @Override
    public void onClick(View v) {
        // Most ids are looked up by resource name through getIdRes; only the fingerprint item uses
        // its R.id constant.
        int id = v.getId();
        if (id == this.screen.getIdRes("applock_menu_item_intruder")) {
            this.screen.toggleMenu();
            if (this.screen.lockScreenListener != null) {
                this.screen.lockScreenListener.onIntruderSelfieRequested();
            }
            this.screen.reportLogic.reportIntruderClick();
        } else if (id == this.screen.getIdRes("applock_menu_item_disable_lock")) {
            this.screen.toggleMenu();
            if (this.screen.lockScreenListener != null) {
                this.screen.lockScreenListener.onAppUnlockRequested(this.screen.lockPackageName);
            }
            this.screen.reportLogic.reportDisableLock(this.screen.lockPackageName);
        } else if (id == this.screen.getIdRes("applock_menu_item_lock_setting")) {
            // Unlike the other items, this one hides the menu layout directly instead of toggling
            // it, and skips that step when the layout is null.
            if (this.screen.menuLayout != null) {
                this.screen.menuLayout.setVisibility(View.GONE);
            }

            if (this.screen.lockScreenListener != null) {
                this.screen.lockScreenListener.onNotBotherRequested();
            }
            this.screen.reportLogic.reportLockSettingClick();
        } else if (id == R.id.applock_menu_item_fingerprint) {
            this.screen.closeMenuIfOpen();
            this.screen.showGuide();
        } else if (id == this.screen.getIdRes("main_title_btn_right")) {
            // Ads are cleared before the menu is toggled from the title button.
            if (this.screen.newsFeedLogic != null) {
                this.screen.newsFeedLogic.clearAds();
            }

            this.screen.toggleMenu();
            this.screen.reportLogic.reportMenuClick();
        } else if (id == this.screen.getIdRes("applock_menu_item_forget_pattern")) {
            this.screen.toggleMenu();
            // A set safety question is used first; otherwise the reset needs a network connection
            if (AppLockPref.getIns().isSafeQuestionSet()) {
                if (this.screen.lockScreenListener != null) {
                    this.screen.lockScreenListener.onForgotPassword();
                }
            } else if (NetworkUtils.isNetworkAvailable(this.screen.context)) {
                this.screen.lockHelper.showConfirmCredentials(this.screen.lockScreenListener);
            } else {
                this.screen.lockHelper.showNoNetworkDialog();
            }
            this.screen.reportLogic.reportForgetPatternClick();
        }
    }
}
