/*
 * Chooses the next card class, ClickableCard or NativeAdCard, using state kept in AppLockPref: the
 * display time, the first impression time, an ad debt count and a debt toggle. The first call of
 * each local day resets the debt from cloud config and returns a clickable card. Otherwise a call
 * can lead to an ad only when allowAd is set and either wasFocusOnAD holds, or a day has passed
 * since the first impression and over two days since first launch. Such calls alternate through
 * the toggle, and while debt remains each paid unit returns a clickable card before the next ad.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

import android.text.format.Time;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.ui.lockscreen.logic.PageSelectCallback;

import java.util.TimeZone;

public final class CardRouter {
    public CardRouter() {
    }

    public static Class pickCardClass(boolean allowAd, PageSelectCallback callback) {
        long displayTime = AppLockPref.getIns().getContentNewsFeedCardDisplayTime();
        long now = System.currentTimeMillis();
        // The offset is in seconds, which Time.getJulianDay expects, so days are counted in the
        // local time zone.
        long zoneOffset = (long)TimeZone.getDefault().getOffset(now) / 1000L;
        // A zero display time records now as the first impression. The day comparison below then
        // also differs, so that first call takes the new-day branch.
        if(displayTime == 0L) {
            AppLockPref.getIns().setNewsFeedFirstImpressionTime(System.currentTimeMillis());
        }

        // the first display on a new day resets the ad debt
        if(Time.getJulianDay(now, zoneOffset) != Time.getJulianDay(displayTime, zoneOffset)) {
            // Only the first display of each day updates the stored time, so later calls on the
            // same day compare equal.
            AppLockPref.getIns().updateContentNewsFeedCardDisplayTime(now);
            // The debt is refilled from cloud config, defaulting to 0. The toggle is set so the
            // first eligible call that day pays debt.
            AppLockPref.getIns().setADDebt(CloudConfigBridge.getInt("applock_ad", "ad_debet_times", 0));
            AppLockPref.getIns().setADDebtToggle(true);
            callback.onSelect(32);
            return ClickableCard.class;
        } else {
            long twoDaysMillis = 172800000L;
            int remainingDebt = AppLockPref.getIns().getRemainingADDebt();
            Class cardClass;
            if(allowAd && AppLockPref.getIns().wasFocusOnAD()) {
                // Example: with debt 2 and the toggle true, this call returns a clickable card and
                // leaves debt 1 with the toggle false. The next eligible call returns an ad and
                // sets the toggle true, and the one after pays again, leaving debt 0. From then
                // on, every eligible call returns an ad.
                if(remainingDebt > 0 && AppLockPref.getIns().getADDebtToggle()) {
                    AppLockPref pref = AppLockPref.getIns();
                    --remainingDebt;
                    pref.setADDebt(remainingDebt);
                    AppLockPref.getIns().setADDebtToggle(false);
                    callback.onSelect(33);
                    cardClass = ClickableCard.class;
                } else {
                    AppLockPref.getIns().setADDebtToggle(true);
                    cardClass = NativeAdCard.class;
                }

                return cardClass;
            } else {
                long sinceFirstImpression = System.currentTimeMillis() - AppLockPref.getIns().getNewsFeedFirstImpressionTime();
                long oneDayMillis = 86400000L;
                // Within 24 hours of the first impression, only the focus condition above can lead
                // to an ad.
                if(sinceFirstImpression < oneDayMillis) {
                    if(allowAd) {
                        callback.onSelect(34);
                    }

                    return ClickableCard.class;
                } else {
                    long firstLaunchTime = AppLockPref.getIns().getFirstLaunchTime();
                    // The two-day rule needs a recorded first launch time, so a zero value never
                    // qualifies.
                    if(allowAd && firstLaunchTime != 0L && System.currentTimeMillis() - firstLaunchTime > twoDaysMillis) {
                        if(remainingDebt > 0 && AppLockPref.getIns().getADDebtToggle()) {
                            AppLockPref pref = AppLockPref.getIns();
                            --remainingDebt;
                            pref.setADDebt(remainingDebt);
                            AppLockPref.getIns().setADDebtToggle(false);
                            callback.onSelect(33);
                            cardClass = ClickableCard.class;
                        } else {
                            AppLockPref.getIns().setADDebtToggle(true);
                            cardClass = NativeAdCard.class;
                        }

                        return cardClass;
                    } else {
                        if(allowAd) {
                            callback.onSelect(31);
                        }

                        return ClickableCard.class;
                    }
                }
            }
        }
    }
}
