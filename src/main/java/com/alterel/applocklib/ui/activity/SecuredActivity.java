/*
 * Forces the pattern screen on resume unless AppLockPref's shared verified flag is set or the
 * previous resume was under 500 ms ago. mRemainVerified carries the verified flag through one
 * onPause, after setRemainVerify, a start without check, or a finish when remainVerifiedWhenBack
 * is true; any other pause clears the flag. CloseApplicationReceiver listens for the local
 * close-application broadcast from onCreate until onDestroy.
 */
package com.alterel.applocklib.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;

/**
 * forcefully check pattern on resume
 */
public abstract class SecuredActivity extends FragmentActivity {
    public static final String EXTRA_ACTIVITY_TASK_ID = "extra_activity_task_id";
    public static final String INTENT_ACTION_CLOSE_APPLICATION = "com.alterel.applocklib.intent.action.CLOSE_APPLICATION";
    private static final String TAG = "SecuredActivity";

    // 用户通过验证密码并跳转页面，则之后免验证直到切离页面
    private boolean 				mRemainVerified = false;
    /**
     * Updated on both branches of onResume, so quick repeated resumes are always measured from the
     * latest one.
     */
    private long  					mLastResumeTime = 0;
    private static final long 		SKIP_VERIFY_TIME = 500;// 距离上次resume 500 毫秒以内，则resume时不验证密码

    private BroadcastReceiver 	mCloseActivityListener = new CloseApplicationReceiver(this);

    protected abstract boolean remainVerifiedWhenBack();

    /**
     * Marks the user verified and shields that flag from the next onPause, so moving to another
     * screen does not prompt.
     */
    protected void setRemainVerify()
    {
        AppLockPref.getIns().setPatternVerified(true);
        mRemainVerified = true;
    }


    /**
     * Same shielding as setRemainVerify, done before the start so the launched screen resumes
     * without the prompt.
     */
    public void startActivityWithoutCheck(Intent intent) {
        AppLockPref.getIns().setPatternVerified(true);
        mRemainVerified = true;
        startActivity(intent);
    }

    public void startActivityForResultWithoutCheck(Intent intent, int requestCode) {
        AppLockPref.getIns().setPatternVerified(true);
        mRemainVerified = true;
        startActivityForResult(intent, requestCode);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocalBroadcastManager localbroadcastmanager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction(INTENT_ACTION_CLOSE_APPLICATION);
        localbroadcastmanager.registerReceiver(mCloseActivityListener, intentfilter);

    }

    @Override
    protected void onPause() {
        if(DebugLogBridge.debugEnabled){
            DebugLogBridge.log(TAG, "onPause");
        }
        // mRemainVerified spares only one pause: it is consumed here, and every other pause clears
        // the shared flag so the next resume asks for the pattern.
        if (mRemainVerified) {
            mRemainVerified = false;
        } else {
            AppLockPref.getIns().setPatternVerified(false);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if(DebugLogBridge.debugEnabled){
            DebugLogBridge.log(TAG, "onResume");
        }
        // finish does not end this method, so the checks below still run for an inactive lock.
        if(!AppLockPref.getIns().isActivated()){
            finish();
        }
        // Example: a resume 300 ms after the last one skips the prompt even when unverified; one
        // 800 ms later calls verifyPattern.
        if (!AppLockPref.getIns().getPatternVerified()
                && !isResumeImm()) {
            mLastResumeTime = System.currentTimeMillis();
            verifyPattern();
        } else {
            mLastResumeTime = System.currentTimeMillis();
        }
        super.onResume();
    }

    /**
     * Unregisters after super.onDestroy the receiver registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager localbroadcastmanager = LocalBroadcastManager.getInstance(this);
        localbroadcastmanager.unregisterReceiver(mCloseActivityListener);
    }
    /**
     * by default, if user click back, it will require password checking again.
     */
    @Override
    public void finish() {
        // Setting mRemainVerified here lets the onPause that follows finish keep the flag set.
        if (remainVerifiedWhenBack()) {
            AppLockPref.getIns().setPatternVerified(true);
            mRemainVerified = true;
        }
        super.finish();
    }



    /**
     * Back is handled on key up by calling finish, so remainVerifiedWhenBack applies to it; the
     * event is consumed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        boolean flag;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            flag = true;
        } else {
            flag = super.onKeyUp(keyCode, event);
        }
        return flag;
    }

    /**
     * Opens AppLockPasswordActivity without animation; calling super.startActivity skips any
     * startActivity override in a subclass.
     */
    protected void verifyPattern() {
        Intent lockIntent = new Intent(this, AppLockPasswordActivity.class);
        lockIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        lockIntent.putExtra("extra_back_to_main", true);
        lockIntent.putExtra("launch_from_applock", true);
        super.startActivity(lockIntent);
    }

    /**
     * True only when under SKIP_VERIFY_TIME has passed since mLastResumeTime; on the first resume
     * mLastResumeTime is 0, so the interval is large and the check fails.
     */
    private boolean isResumeImm() {
        long lInterval;
        boolean isResumeImm;

        lInterval = System.currentTimeMillis() - mLastResumeTime;
        if(lInterval < SKIP_VERIFY_TIME)
        {
            isResumeImm = true;
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log(TAG, "Resume immediately.");
            }
        } else {
            return false;
        }
        return isResumeImm;
    }

}
