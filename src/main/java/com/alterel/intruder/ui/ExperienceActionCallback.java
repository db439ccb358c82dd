/*
 * Handles the two buttons of the intruder-selfie experience dialog. The positive button takes the
 * first recorded package, marks that a photo must be shown, sets the photo retry count to 3 and
 * starts an IntruderPictureWaitThread for that package before finishing the activity. The negative
 * button clears the show-photo flag and finishes.
 */
package com.alterel.intruder.ui;

import android.text.TextUtils;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.ui.DialogCallback;
import com.alterel.intruder.core.IntruderPictureWaitThread;

import java.util.Arrays;
import java.util.List;

class ExperienceActionCallback implements DialogCallback {

    final IntruderSelfieExperienceActivity activity;

    ExperienceActionCallback(IntruderSelfieExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        String pkgList = AppLockPref.getIns().getIntruderAppList();
        // Falls back to the single wrong-password package when no intruder list is stored.
        if (TextUtils.isEmpty(pkgList)) {
            pkgList = AppLockPref.getIns().getWrongPasswordPkgName();
        }

        List<String> pkgListOfArray = Arrays.asList(pkgList.split(","));
        if (pkgListOfArray != null && !pkgListOfArray.isEmpty()) {
            AppLockPref.getIns().setNeedToShowPic(true);

            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AppLock.IntruderExp", "LET'S show activity, pkg:" + pkgListOfArray.get(0));
            }
            AppLockServiceClient.updateRetryTimesForTakePic(3);
            // Only the first entry of a list such as "a,b" (here "a") becomes the viewer base app
            // and is given to the wait thread.
            AppLockPref.getIns().setIntruderSelfieViewerBaseApp(pkgListOfArray.get(0));
            IntruderPictureWaitThread waitThread = new IntruderPictureWaitThread(pkgListOfArray.get(0));
            waitThread.start();
            activity.finish();
        } else {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AppLock.IntruderExp", "No any intruder photo found !");
            }
        }
    }

    @Override
    public void onNegative() {
        AppLockPref.getIns().setNeedToShowPic(false);
        activity.finish();
    }
}
