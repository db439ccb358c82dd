/*
 * Banner-type card with a fixed height ratio of 20, plus a helper that formats an hour of the day
 * as am/pm text.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.base.AppLockLib;

public class TimeCard extends BaseCard {
    static boolean isSmallScreen = false;

    public TimeCard() {
    }

    static {
        // Computed once when the class loads: true when the smaller screen side is at most 480
        // pixels.
        isSmallScreen = Math.min(DisplayUtils.getScreenWidth(AppLockLib.getContext()), DisplayUtils.getScreenHeight(AppLockLib.getContext())) <= 480;
    }

    static String formatHour(int hour) {
        String text = null;
        // Example: 0 gives 0am, 11 gives 11am, 12 gives 12pm and 15 gives 3pm.
        if(hour >= 0 && hour < 12) {
            text = hour + "am";
        } else {
            if(hour > 12) {
                hour -= 12;
            }

            text = hour + "pm";
        }

        return text;
    }

    @Override
    public float getHeightRatio() {
        return 20.0F;
    }

    @Override
    public int getCardType() {
        return CardType.TYPE_BANNER;
    }
}
