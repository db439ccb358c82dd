/*
 * Decides when a wrong lock-screen password starts a camera capture. onWrongPassword checks the
 * user setting, then tryTakePicture keeps one IntruderRecord per package in pendingRecords. It
 * counts attempts until maxTimes is reached, starts CameraManService, puts the record into
 * cooldown, and posts a message that IntruderSelfieHandler uses to re-arm the record 30 seconds
 * later. maxTimes is 1 while the first-time flag is set, and the stored selfie-times preference
 * afterwards. It is read and written under lock. takeIntruderSelfie is a separate path: it clears
 * a record's cooldown and, when the policy asks, captures and opens the experience activity.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.ui.lockscreen.LockScreenEventListener;
import com.alterel.intruder.utils.SelfiePolicy;
import com.alterel.intruder.core.CameraManService;
import com.alterel.intruder.ui.IntruderSelfieExperienceActivity;

import java.util.HashMap;

public class IntruderSelfieManager {
    private Handler handler;

    private Context context = null;
    private HashMap<String, IntruderRecord> pendingRecords = new HashMap<String, IntruderRecord>();

    private int maxTimes = 2;
    private final Object lock = new Object();

    public IntruderSelfieManager(Context context) {
        this.context = context;
        handler = new IntruderSelfieHandler(this);

        // With maxTimes 1, the very first wrong password already captures.
        int times = AppLockPref.getIns().isFirstTimeShownPic() ? 1 : AppLockPref.getIns().getIntruderSelfieTimes();
        this.maxTimes = times;
    }

    public void onWrongPassword(LockScreenEventListener lockScreenEventListener, String pkgName) {
        if(AppLockPref.getIns().getIntruderSelfie()) {
            tryTakePicture(pkgName);
        }
        else {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AppLock.IntruderSelfie", "Disable take picture when input wrong password.");
            }
        }
    }

    public void takeIntruderSelfie(String wrongPAccessApp) {
        // The record is re-armed even when the policy check below is false, so the next wrong
        // password is not blocked by an active cooldown.
        IntruderRecord record = pendingRecords.get(wrongPAccessApp);
        if (null != record) {
            record.resetCooldown();
        }
        if (SelfiePolicy.shouldShowExperienceDialog()) {
            AppLockPref.getIns().setWrongPasswordPkgName(wrongPAccessApp);
            CameraManService.startTakePicture(context, true);
            Intent intent = new Intent(context, IntruderSelfieExperienceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            CommonsBridge.startActivity(context, intent);
        }
    }

    /**
     * Zeroing every count makes each package start its tally again under the new limit.
     */
    public void setMaxTimes(int maxTimes) {
        synchronized (lock) {
            this.maxTimes = maxTimes;
            if (pendingRecords.size() > 0) {
                for (IntruderRecord ir : pendingRecords.values()) {
                    ir.count = 0;
                }
            }
        }
    }

    private void tryTakePicture(String pkgName) {
        // A capture already in progress returns here before any record is touched, so that attempt
        // is not counted.
        if (CameraManService.takingPicture.get()) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AppLock.IntruderSelfie", "AppLockService is taking picture. Skip it.");
            }
            return;
        }
        // An existing record that is still cooling down drops the attempt. An unknown package gets
        // a fresh record, ready with count 0.
        IntruderRecord record = pendingRecords.get(pkgName);
        if (null != record) {
            if(!record.ready) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("AppLock.IntruderSelfie", "Do not take picture during 30 seconds. Skip it. pkg:" + pkgName);
                }
                return;
            }
        }
        else {
            record = new IntruderRecord(this);
            pendingRecords.put(pkgName, record);
        }

        // Example with maxTimes 3: the 1st wrong password takes count from 0 to 1, the 2nd from 1
        // to 2, and on the 3rd the test 2 < 2 fails, so it captures. With maxTimes 1 the test is
        // count < 0, so every ready attempt captures.
        if (null != record && record.count < getMaxTimes() - 1 ) {
            record.count ++;
        } else {
            // Clearing ready makes later attempts return early above until the delayed message
            // arrives.
            record.startCooldown();
            // The first capture clears the first-time flags and raises maxTimes from 1 to the
            // configured count, so this block runs once.
            if(AppLockPref.getIns().isFirstTimeShownPic()) {
                AppLockPref.getIns().setNeedToShowIntruderSelfieExperienceDialog(false);
                AppLockPref.getIns().setFirstTimeShownPic(false);
                setMaxTimes(AppLockPref.getIns().getIntruderSelfieTimes());
            }
            AppLockPref.getIns().setShownPicTimes(AppLockPref.getIns().getShownPicTimes() + 1);
            AppLockPref.getIns().setWrongPasswordPkgName(pkgName);

            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AppLock.IntruderSelfie", "1..2..3.. ka-cha");
            }
            CameraManService.startTakePicture(context, true);

            AppLockPref.getIns().setNeedToShowPic(true);
            Message msg = handler.obtainMessage(1);
            msg.obj = record;
            // 30000 ms later the handler calls resetCooldown on this same record object. Each
            // capture posts its own message.
            handler.sendMessageDelayed(msg, 30000);
        }
    }

    private int getMaxTimes() {
        synchronized (lock) {
            return maxTimes;
        }
    }
}
