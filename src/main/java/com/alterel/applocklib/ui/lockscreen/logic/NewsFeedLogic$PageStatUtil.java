package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.report.NewsfeedPageReport;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsCard;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.NativeAdCard;

import java.util.Calendar;
import java.util.List;

/**
 * Statistics for a single feed page, kept in static fields, so only one page is tracked at a time.
 * onPageShow starts each page from reset values.
 */
public class NewsFeedLogic$PageStatUtil {
	private static long pageStartTime;
	private static long firstTouchTime;
	private static boolean hasAd;
	private static boolean isClicked;
	private static boolean isAdSelected;
	private static int itemCount;
	private static int scrollCount;
	private static NewsFeedLogic$PageStatUtil$LeaveReason leaveReason = NewsFeedLogic$PageStatUtil$LeaveReason.OTHER;

	public static void onPageShow() {
		resetStats();
		pageStartTime = System.currentTimeMillis();

		// Daily counters keyed by day of year. A new day restarts the page count at 1 and the ad
		// count at 0.
		int date = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		if (date != AppLockPref.getIns().getNewsFeedStatDate()) {
			AppLockPref.getIns().setNewsFeedStatDate(date);
			AppLockPref.getIns().setNewsFeedPageShowCount(1);
			AppLockPref.getIns().setNewsFeedAdShowCount(0);
		} else {
			int show = AppLockPref.getIns().getNewsFeedPageShowCount() + 1;
			AppLockPref.getIns().setNewsFeedPageShowCount(show);
		}
	}

	public static void onPageData(List<NewsCard> items, int selected) {
		itemCount = items.size();
		for (NewsCard item : items) {
			if (item instanceof NativeAdCard) {
				hasAd = true;
				break;
			}
		}

		// selected must be a valid index into items; an empty list throws.
		NewsCard selectedItem = items.get(selected);
		isAdSelected = selectedItem instanceof NativeAdCard;
		if (isAdSelected) {
			int show = AppLockPref.getIns().getNewsFeedAdShowCount() + 1;
			AppLockPref.getIns().setNewsFeedAdShowCount(show);
		}
	}

	public static void markFirstTouch() {
		if (firstTouchTime == 0)
			firstTouchTime = System.currentTimeMillis();
	}

	/**
	 * Times are milliseconds from onPageShow. Time to first touch is 0 when the page was never
	 * touched.
	 */
	public static void reportPageStat() {
		new NewsfeedPageReport(getLeaveReasonCode(),
				System.currentTimeMillis() - pageStartTime,
				firstTouchTime != 0 ? (firstTouchTime - pageStartTime) : 0,
				getAdStatus(),
				getPageIndexType(),
				scrollCount,
				AppLockPref.getIns().getNewsFeedPageShowCount(),
				AppLockPref.getIns().getNewsFeedAdShowCount(),
				getUserType()
		).reportIfEnabled(3);
	}

	public static void setLeaveReason(NewsFeedLogic$PageStatUtil$LeaveReason reason) {
		leaveReason = reason;
	}

	public static void markClicked() {
		isClicked = true;
	}

	public static void increaseScrollCount() {
		scrollCount++;
	}

	private static void resetStats() {
		hasAd = false;
		isClicked = false;
		itemCount = 0;
		scrollCount = 0;
		leaveReason = NewsFeedLogic$PageStatUtil$LeaveReason.OTHER;
		firstTouchTime = 0;
	}

	private static int getLeaveReasonCode() {
		int code = 1;
		switch (leaveReason) {
			case UNLOCK:
				code = 2;
				break;
			case BACK:
				code = 3;
				break;
			case CLICK_AD:
				code = 4;
				break;
		}
		return code;
	}

	private static int getAdStatus() {
		// Returns 0 with no ad, 1 when an ad was present and clicked, and 2 when present but not
		// clicked.
		return !hasAd ? 0 : (isClicked ? 1 : 2);
	}

	private static int getPageIndexType() {
		// Returns 0 for a single card, 1 when never scrolled, 3 when scrolled with the ad card
		// selected, and 2 otherwise.
		return itemCount == 1 ? 0 : (scrollCount == 0 ? 1 :
				(isAdSelected ? 3 : 2));
	}

	private static int getUserType() {
		long firstTime = AppLockPref.getIns().getFirstLaunchTime();
		long alreadyInstalledTime = System.currentTimeMillis() - firstTime;
		// A new user first launched less than 2 days ago, which is 172,800,000 ms.
		boolean isNewUser = alreadyInstalledTime < (2 * 86400000L);
		return isNewUser ? 1 : 2;
	}
}
