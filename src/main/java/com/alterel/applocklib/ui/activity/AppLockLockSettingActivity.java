/*
 * Screen that hosts AppLockLockSettingView inside a SecuredActivity. onCreate sets the layout and
 * gives the view a LockSettingCloseListener bound to this activity. It also reads the optional
 * finish_on_pause extra, which decides whether onPause closes the screen.
 */
package com.alterel.applocklib.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alterel.applocklib.ui.ActionCallback;
import com.alterel.applocklib.ui.AppLockLockSettingView;
import com.alterel.applocklib.utils.ResourceUtils;

public class AppLockLockSettingActivity extends SecuredActivity {
    private AppLockLockSettingView settingView;
    private ActionCallback eventListener = new LockSettingCloseListener(this);
    private boolean finishOnPause = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int layout = ResourceUtils.getLayoutId("applock_activity_layout_lock_setting");
        setContentView(layout);
        // setContentView must run first, otherwise findViewById returns null. The cast also
        // requires the view with this id to be an AppLockLockSettingView.
        settingView = (AppLockLockSettingView) findViewById(ResourceUtils.getViewId("applock_setting_root_layout"));
        settingView.setEventListener(eventListener);

        final Intent intent = this.getIntent();

        if (intent != null) {
            if (intent.hasExtra("finish_on_pause")) {
                finishOnPause = intent.getBooleanExtra("finish_on_pause", false);
            }
        }
    }

    @Override
    protected boolean remainVerifiedWhenBack() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // With finish_on_pause set to true, every pause finishes the activity, so it does not stay
        // open after the user leaves it.
        if (finishOnPause) {
            finish();
        }
    }

}
