/*
 * Static helpers for sizing news feed cards. Card width and padding come from the screen
 * dimensions using a 4.5% margin ratio, alongside fixed width and height ratios, a check for
 * specific screen configurations and a package name check.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import android.content.Context;
import android.os.Build;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.util.DisplayUtils;

public class CardMetrics {
    public static final int MARGIN_MEDIUM_PX;
    public static final int MARGIN_SMALL_PX;

    public CardMetrics() {
    }

    /**
     * Returns true only when the package name matches the fixed package name, ignoring case, and
     * the device model string does not contain the fixed model substring.
     */
    public static boolean isFacebookPackage(String packageName) {
        boolean isHtcM8 = Build.MODEL.toLowerCase().contains("htc_m8");
        boolean result = false;
        if(isHtcM8) {
            result = false;
        } else if("com.facebook.katana".equalsIgnoreCase(packageName)) {
            result = true;
        }

        return result;
    }

    public static boolean isSupportedScreen() {
        float density = AppLockLib.getContext().getResources().getDisplayMetrics().density;
        Context context = AppLockLib.getContext();
        int minSide = Math.min(DisplayUtils.getScreenWidth(context), DisplayUtils.getScreenHeight(context));
        // True only for three exact pairs of smaller screen side in pixels and display density.
        // Any other size or density returns false.
        return minSide == 1080 && (double)density == 2.75D || minSide == 1440 && (double)density == 3.5D || minSide == 1440 && (double)density == 4.0D;
    }

    public static int getCardWidth(Context context) {
        int minSide = Math.min(DisplayUtils.getScreenWidth(context), DisplayUtils.getScreenHeight(context));
        float side = (float)minSide;
        float marginRatio = 0.045F;
        // Two margins of 4.5% of the smaller side are removed twice. A 1080 px side gives 1080 -
        // 97.2 - 97.2 = 885.6, which truncates to 885.
        return (int)((side - side * marginRatio * 2.0F) - side * marginRatio * 2.0F);
    }

    public static int scaleByRatio(int value) {
        return (int)((float)value * getWidthRatio());
    }

    public static float getWidthRatio() {
        return 0.6758621F;
    }

    public static float getHeightRatio() {
        return 0.5225F;
    }

    public static int getPaddingPx(Context context) {
        int screenWidth = DisplayUtils.getScreenWidth(context);
        float width = (float)screenWidth;
        float marginRatio = 0.045F;
        // One and a half margins of the screen width. A 1080 px width gives 24.3 + 48.6 = 72.9,
        // which truncates to 72.
        return (int)(width * marginRatio / 2.0F + width * marginRatio);
    }

    static {
        // The dp values are converted to pixels once, when the class loads.
        MARGIN_MEDIUM_PX = DisplayUtils.dpToPx(7.0F);
        MARGIN_SMALL_PX = DisplayUtils.dpToPx(3.0F);
    }
}
