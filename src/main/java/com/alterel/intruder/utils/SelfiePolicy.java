/*
 * Decides, from stored preferences and a cloud-configured probability, whether to show the
 * intruder-selfie retry card and the experience dialog. It updates the stored state so that each
 * one is shown only a limited number of times.
 */
package com.alterel.intruder.utils;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.bridge.CommonsBridge;

public class SelfiePolicy {

    public static boolean shouldShowRetryCard() {
        boolean result = false;
        if (AppLockPref.getIns().isNeedToShowIntruderSelfieThresoldCard()) {
            int times = AppLockPref.getIns().getIntruderSelfieRetryTimesItemShownTimes();
            // Counts 0 and 1 pass and are bumped, so the card shows at most twice while the flag
            // stays set.
            if (times < 2) {
                AppLockPref.getIns().setIntruderSelfieRetryTimesItemShownTimes(times + 1);
                result = true;
            }
        }

        return result;
    }

    public static boolean shouldShowExperienceDialog() {
        boolean result = false;

        if (AppLockPref.getIns().isNeedToShowIntruderSelfieExperienceDialog() && isExperienceProbabilityHit()) {
            // The unlock count must be exactly 10; the probability check above runs only when the
            // flag is set.
            result = (AppLockPref.getIns().getUnlockTimes() == 10
                        && AppLockPref.getIns().isFirstTimeShownPic()
                        && AppLockPref.getIns().getIntruderSelfie());
            
            if (result) {
                // Clearing the flag makes the dialog a one-time event.
                AppLockPref.getIns().setNeedToShowIntruderSelfieExperienceDialog(false);
            }
        }

        return result;
    }

    private static boolean isExperienceProbabilityHit() {
        final int EXPERIENCE_PROBABILITY = CloudConfigBridge.getInt("cloud_recommend_config",
                "applock_enable_intruder_selfie_experience_prob", 100);

        // The default of 100 always hits and values of 0 or below never do; only 1 to 99 go
        // through CommonsBridge.isWithinRatio.
        if (EXPERIENCE_PROBABILITY <= 0) {
            return false;
        } else if (EXPERIENCE_PROBABILITY >= 100) {
            return true;
        } else {
            return CommonsBridge.isWithinRatio(EXPERIENCE_PROBABILITY);
        }
    }

    public static void advanceExperienceState() {
        // Only state 1 moves to 2; other states stay as they are.
        if (AppLockPref.getIns().getIntruderSelfieExperienceState() == 1) {
            AppLockPref.getIns().setIntruderSelfieExperienceState(2);
        }
    }
}
