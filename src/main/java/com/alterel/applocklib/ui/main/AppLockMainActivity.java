/*
 * Routing screen that acts on its first resume only: it starts the next screen and then finishes.
 * Before activation it opens the recommended-app screen. If the commons object disallows
 * activation, it opens that object's notice activity instead. Once activated, it opens the
 * password screen. Both the recommended-app and password screens receive an intent for
 * AppLockActivity under extra_intent.
 */
package com.alterel.applocklib.ui.main;

import android.app.Activity;
import android.content.Intent;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.interfaces.ICommons;
import com.alterel.applocklib.ui.activity.AppLockPasswordActivity;
import com.alterel.applocklib.ui.activity.AppLockRecommendedAppActivity;

/**
 * 如果首次使用则跳转至推荐加锁界面,否则跳转至密码输入界面
 */
public class AppLockMainActivity extends Activity{

    /**
     * Cleared on the first resume, so any later resume takes the finish branch instead of routing
     * again.
     */
    private boolean firstLaunch = true;

    @Override
    public void onResume() {
        super.onResume();
        if (!firstLaunch) {//防止此activity退出时，仍回调onResume
            finish();
            return;
        }else {
            firstLaunch = false;
        }
        Intent intentForActive = new Intent(this, AppLockActivity.class);
        if (!AppLockPref.getIns().isActivated()) {
            final ICommons mICommons = AppLockLib.getIns().getCommons();
            // A missing commons object counts as permission to activate.
            if (mICommons == null || mICommons.isAllowToActiveAppLock()) {
                Intent intent = new Intent(AppLockMainActivity.this, AppLockRecommendedAppActivity.class);
                intent.putExtra("extra_intent", intentForActive);
                // newuser_channel is 2 for one exact sdk_source value and 1 for sources containing
                // a second marker. Any other source adds no channel.
                if (getIntent() != null && getIntent().hasExtra("sdk_source")) {
                    String sdk_source = getIntent().getStringExtra("sdk_source");
                    if (sdk_source.equals("com.alterel.security")) {
                        intent.putExtra("newuser_channel", 2);
                    } else if (sdk_source.contains("mguard")) {
                        intent.putExtra("newuser_channel", 1);
                    }
                }
                startActivity(intent);
            } else {
                // mICommons is non-null here, because a null value takes the allowed branch. With
                // no notice intent the activity finishes here and again below.
                Intent noticeIntent = mICommons.getAppLockDisallowedNoticeActivityIntent(this);
                if (noticeIntent != null) {
                    CommonsBridge.startActivity(this, noticeIntent);
                } else {
                    finish();
                }
            }
        } else {
            // Any failure starting the password screen is caught and ignored, and the activity
            // still finishes below.
            try {
                final Intent intent = new Intent(this, AppLockPasswordActivity.class);
                intent.putExtra("extra_intent", intentForActive);
                intent.putExtra("launch_from_applock", true);
                startActivity(intent);
            } catch (Throwable e) {
            }
        }
        // Every route ends by finishing this activity, so only the screen it started remains.
        finish();
    }
}
