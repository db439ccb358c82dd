package com.alterel.applocklib.ui.lockscreen.newsfeed;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weatherdata.WeatherProvider;
import com.alterel.cloudconfig.CloudConfig;

public class NewsFeedConfig {

    /**
     * Set NewsFeed as default lock screen if the cloud config value is true,
     * only set it once, i.e. change the default value won't work after the first time
     */
    public static boolean initPageType() {
        // Decided only until the lock page has been shown. Cloud values after that are ignored.
        if (!AppLockPref.getIns().getLockPageShown()) {
            // Any nonzero cloud value selects page type 1.
            boolean isNewsFeedEnabled = CloudConfig.getIntValue("newsfeed", "newsfeed_display", 0) != 0;
            if(DebugLogBridge.debugEnabled) DebugLogBridge.log("NewsFeedConfig", "isNewsFeedEnabled = " + isNewsFeedEnabled);
            AppLockPref.getIns().setLockPageType(isNewsFeedEnabled ? 1 : 0);
        } else if (AppLockPref.getIns().getLockPageType() == 1) {
        }
        return true;
    }

    /**
     * Whether the lock screen is the news-feed page: the page type initPageType settles is 1.
     */
    public static boolean isNewsFeedEnabled() {
        initPageType();
        return AppLockPref.getIns().getLockPageType() == 1;
    }

    public static boolean isWeatherFresh() {
        boolean ret = false;
        if (WeatherProvider.getInstance().isWeatherAvailable()) {
            // A missing update time defaults to now, and so counts as fresh.
            long lastUpdateTime = AppLockPref.getIns().getLong("pref_weather_data_update_time", System.currentTimeMillis());
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day.
            ret = System.currentTimeMillis() - lastUpdateTime <= 24 * 60 * 60 * 1000;
        }
        return ret;
    }
}
