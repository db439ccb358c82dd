/*
 * Runs the swipeable news feed on the lock screen. bindViews caches views from the root.
 * showNewsFeed(true) inflates the content and paging views into the host frame, builds and sorts a
 * card list, picks a start page and scrolls to it. showNewsFeed(false) releases ads, tears the
 * views down and restores the pattern layout, so the next show inflates afresh. isShowing gates
 * onNewsFeedShown and releaseAds. The nested PageStatUtil keeps static per-page stats and daily
 * counts in preferences. bindViews must run first, because reset and show use the views it finds
 * without null checks.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import java.util.List;
import java.util.Calendar;
import com.alterel.applocklib.report.NewsfeedPageReport;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CloudConfigBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.interfaces.INativeAd;
import com.alterel.applocklib.report.NewsfeedAdReport;
import com.alterel.applocklib.ui.lockscreen.newsfeed.ContentNewsFeedView;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsCard;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsFeedAdapter;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsFeedConfig;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsFeedView;
import com.alterel.applocklib.ui.lockscreen.newsfeed.PageChangeListener;
import com.alterel.applocklib.ui.lockscreen.newsfeed.PageSettledListener;
import com.alterel.applocklib.ui.lockscreen.newsfeed.SnapLayoutManager;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardAnimator;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardMetrics;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.CardRouter;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.ClickableCard;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.NativeAdCard;
import com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard.TimeCard;
import com.alterel.applocklib.utils.NetworkUtils;
import com.alterel.applocklib.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;

public class NewsFeedLogic {

    /**
     * Lock screen root from bindViews. It is searched by id to hide or restore the pattern layout
     * and the ids in hiddenViewIds.
     */
    private View rootView;
    /**
     * Holds the content view and the paging container. resetNewsFeed empties and hides it.
     */
    private FrameLayout hostLayout;
    NewsFeedView newsFeedView;
    ContentNewsFeedView contentView;

    View logoView;
    View logoLayout;
    ImageView logoIcon;
    TextView titleView;
    private TextView logoNameView;

    Drawable appIcon;
    private String appName;

    View.OnTouchListener touchListener;
    NewsFeedAdapter adapter;

    /**
     * Set true before inflation and cleared only after teardown, since releaseAds returns early
     * when it is false.
     */
    private boolean isShowing = false;
    private boolean viewsInflated = false;
    /**
     * Start page chosen in onNewsFeedShown. It becomes -1 when there are no more than adThreshold
     * cards, so setFirstChildVisible(false) then never hides the first child.
     */
    private int currentPage = 0;

    private Context context;
    private Handler handler = new Handler();
    /**
     * Both listeners are made once per instance and reused for every inflated view and new
     * adapter.
     */
    private PageSettledListener pageChangeListener = new NavigateListener(this);
    private PageChangeListener adapterListener = new NewsFeedPageListener(this);

    /**
     * Number of cards the feed must exceed before its first child is hidden after the cards are
     * added.
     */
    private static int adThreshold = 2;
    /**
     * Ids are resolved once, when the class loads. These views are hidden while the feed shows and
     * made visible again on hide.
     */
    private static int[] hiddenViewIds = {ResourceUtils.getId("applock_icon_layout")};

    public NewsFeedLogic(Context context) {
        this.context = context;
    }

    public void bindViews(RelativeLayout root) {
        this.rootView = root;
        hostLayout = (FrameLayout) root.findViewById(ResourceUtils.getId("applock_newsfeed_layout_host"));
        logoView = root.findViewById(ResourceUtils.getId("cms_logo"));
        logoLayout = root.findViewById(ResourceUtils.getId("cms_logo_layout"));
        logoIcon = (ImageView) root.findViewById(ResourceUtils.getId("cms_logo_icon"));
        titleView = (TextView) root.findViewById(ResourceUtils.getId("main_title"));
        logoNameView = (TextView) root.findViewById(ResourceUtils.getId("cms_logo_name"));
    }

    /**
     * The view tree is built only when viewsInflated is false, but the adapter check sits outside
     * that guard. After a reset, both are built again.
     */
    private void inflateNewsFeed(View moveToInboxView) {
        if (!viewsInflated) {
            ensureInit();
            hostLayout.setVisibility(View.VISIBLE);
            contentView = (ContentNewsFeedView) LayoutInflater.from(context).
                    inflate(ResourceUtils.getLayout("applock_news_feed_content_layout"), hostLayout, false);
            if (appIcon != null) {
                contentView.setAppIcon(appName, appIcon);
            }
            // The content view goes in first and the paging container is added after it at full
            // size, so the container is drawn on top of the content.
            hostLayout.addView(contentView);
            hostParent = (ViewGroup) LayoutInflater.from(context).
                    inflate(ResourceUtils.getLayout("applock_newsfeedview"), hostLayout, false);
            newsFeedView = (NewsFeedView) hostParent.findViewById(ResourceUtils.getId("newsfeedview"));
            // Passes whatever listener setTouchListener stored, which is null if it has not been
            // called. Later calls update the live view directly.
            newsFeedView.setTouchListener(touchListener);
            newsFeedView.setOnPageChangeClick(pageChangeListener);
            int padding = CardMetrics.getPaddingPx(context);
            newsFeedView.setPadding(padding, 0, padding, 0);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            hostLayout.addView(hostParent, lp);

            // The animated icon stub is inflated at most once and survives resets, which only make
            // it invisible. A mutated copy of the logo drawable is used so changes to the copy
            // stay off the logo icon's drawable.
            if (CardAnimator.isTransitionLocked() && iconAnimView == null) {
                iconAnimView = (ImageView) ((ViewStub) moveToInboxView.findViewById(ResourceUtils.getId("applock_weather_animated_app_icon_layout"))).inflate();
                Drawable drawable = logoIcon.getDrawable();
                if (drawable != null) {
                    iconAnimView.setImageDrawable(drawable.getConstantState().newDrawable().mutate());
                }
            }
            viewsInflated = true;
        }
        if (adapter == null) {
            setupRecycler();
        }
    }

    /**
     * Container inflated around the paging view. It is reassigned on each inflation and is not
     * cleared by resetNewsFeed.
     */
    private ViewGroup hostParent = null;

    private void ensureInit() {
        AppLockLib.getContext();
    }

    /**
     * The pattern layout's params must be LinearLayout.LayoutParams. Its margins are zeroed here
     * and the bottom margin is restored from a dimension in showPatternLayout.
     */
    private void hidePatternLayout() {
        for (int i : hiddenViewIds) {
            rootView.findViewById(i).setVisibility(View.GONE);
        }

        View patternLayout = rootView.findViewById(ResourceUtils.getId("applock_pattern_layout"));
        LinearLayout.LayoutParams patternLayoutParams = (LinearLayout.LayoutParams) patternLayout.getLayoutParams();
        patternLayoutParams.setMargins(0, 0, 0, 0);
        patternLayout.setLayoutParams(patternLayoutParams);
    }

    private void showPatternLayout() {
        for (int i : hiddenViewIds) {
            rootView.findViewById(i).setVisibility(View.VISIBLE);
        }
        View patternLayout = rootView.findViewById(ResourceUtils.getId("applock_pattern_layout"));
        LinearLayout.LayoutParams patternLayoutParams = (LinearLayout.LayoutParams) patternLayout.getLayoutParams();
        patternLayoutParams.setMargins(0, 0, 0,
                rootView.getResources().getDimensionPixelSize(ResourceUtils.getDimen("applock_lockscreen_view_bottom_padding_bottom")));
        patternLayout.setLayoutParams(patternLayoutParams);
    }

    /**
     * Nulling the views and adapter and clearing viewsInflated makes the next show rebuild all
     * three. iconAnimView is only made invisible and stays inflated.
     */
    private void resetNewsFeed() {
        if (hostLayout != null) {
            hostLayout.removeAllViews();
            hostLayout.setVisibility(View.GONE);
        }
        logoLayout.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        logoView.setVisibility(View.VISIBLE);
        if (CardAnimator.isTransitionLocked() && iconAnimView != null) {
            iconAnimView.setVisibility(View.INVISIBLE);
        }
        contentView = null;
        newsFeedView = null;
        adapter = null;
        viewsInflated = false;
    }

    /**
     * On hide, releaseAds must run before resetNewsFeed because it reads the adapter and the feed
     * view that reset nulls. isShowing is cleared last so releaseAds does not return early.
     */
    public void showNewsFeed(boolean show, String appName, View moveToInboxView) {
        this.appName = appName;
        if (show) {
            isShowing = true;
            inflateNewsFeed(moveToInboxView);
            hidePatternLayout();
            onNewsFeedShown(appName);
        } else {
            releaseAds();
            resetNewsFeed();
            showPatternLayout();
            isShowing = false;
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void onNewsFeedShown(String pkgName) {
        if (!isShowing) return;
        // Resets the static page stats and bumps today's page count before any card is built.
        PageStatUtil.onPageShow();
        ArrayList<NewsCard> cards = new ArrayList<NewsCard>();
        if (contentView != null) {
            contentView.setPackageName(pkgName);
        }
        // The clickable card is always in the list; sorting may move it.
        ClickableCard clickCard = new ClickableCard();
        clickCard.setPlacement(pkgName);
        cards.add(clickCard);
        // Offline, loadAds is skipped, so neither an ad card nor a time card is added and the list
        // holds only the clickable card.
        AD_STATE adState = NetworkUtils.isNetworkAvailable(context) ? loadAds(pkgName, cards) : AD_STATE.NO_CACHE;
        Collections.sort(cards, new FeedItemComparator(NewsFeedLogic.this));

        // Only ADDED counts as an ad. The first card whose class is exactly the chosen class
        // becomes the target, and a subclass does not match. With no match the target stays at 0.
        Class<?> cardToSelect = CardRouter.pickCardClass(adState == AD_STATE.ADDED,
        		new PageSelectForwarder(NewsFeedLogic.this));
        int targetIndex = 0;
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getClass() == cardToSelect) {
                targetIndex = i;
                break;
            }
        }

        NewsFeedReporter.setItems(cards, targetIndex);
        PageStatUtil.onPageData(cards, targetIndex);
        currentPage = targetIndex;

        // Example with the clickable card, an ad and a time card: 3 cards makes the ad visible and
        // exceeds adThreshold, so the first child is hidden if currentPage is 0. With 2 cards,
        // currentPage becomes -1 instead.
        if (adapter != null && newsFeedView != null) {
            adapter.setAdVisible(cards.size() > 2);
            adapter.addCards(cards);

            if (cards.size() > adThreshold) {
                setFirstChildVisible(false);
            } else {
                currentPage = -1;
            }
        }
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log(Ad_TAG, "onShow");
        }

        // Jumps to the target without animation.
        setPage(targetIndex);
        // A non-zero start page fades the content view out and shows the logo layout. If that page
        // is an ad card, its impression is reported and it is marked clicked. Page 0 restores the
        // logo and title at full opacity.
        if (targetIndex != 0) {
            updateIconVisibility(false);
            NewsCard targetCard = adapter.getCard(targetIndex);
            if (targetCard instanceof NativeAdCard) {
                ((NativeAdCard) targetCard).reportImpression();
                ((NativeAdCard) targetCard).setClicked(true);
            }
        } else {
            logoView.setAlpha(1f);
            logoView.setVisibility(View.VISIBLE);
            titleView.setAlpha(1f);
            titleView.setVisibility(View.VISIBLE);
            logoLayout.setVisibility(View.GONE);
            contentView.setAlpha(1f);
        }
        contentView.updateTodayLabel();
        NewsFeedReporter.setAdCached(contentView.isWeatherShown());
        // Reports use the card as the adapter holds it at the target index.
        NewsCard currCard = adapter.getCard(targetIndex);
        NewsFeedReporter.reportItemShown(currCard);
        NewsFeedReporter.reportItemClicked(targetIndex, cardToSelect, currCard);
        // Sizes the stub icon to the content view's icon and shows it fully transparent.
        if (CardAnimator.isTransitionLocked()) {
            layoutStubIcon();
        }
    }

    private static final String Ad_TAG = "Ad_TAG";

    /**
     * Does nothing while the feed is not showing. Any exception inside the block ends it at once,
     * so the steps after the throwing line do not run.
     */
    public void releaseAds() {
        if (!isShowing) return;
        try {
            adapter.hideMenuItems();

            logoIcon.setImageDrawable(null);
            logoNameView.setText("");
            appIcon = null;

            // Records whether the page under the feed view is an ad card. With no cards, the
            // stored flag keeps its old value. This must run before clearCards empties the
            // adapter.
            if (adapter.getCardCount() > 0) {
                int pos = newsFeedView.getCurrentPosition();
                NewsCard card = adapter.getCard(pos);
                if (card instanceof NativeAdCard) {
                    AppLockPref.getIns().setFocusOnAD(true);
                } else {
                    AppLockPref.getIns().setFocusOnAD(false);
                }
            }
            if (newsFeedView != null && adapter != null) {
                adapter.clearCards();
            }
            if (contentView != null) {
                contentView.setAppIcon(appName, null);
            }
            logoView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            // A zero-length alpha animation from 0 to 1 makes the logo fully opaque at once.
            ObjectAnimator alphaIcon = ObjectAnimator.ofFloat(logoView, "alpha", 0, 1);
            alphaIcon.setDuration(0);
            alphaIcon.start();
            logoLayout.setVisibility(View.GONE);
        } catch (Exception err) {
        }
    }

    /**
     * The icon is stored even before bindViews, so a later inflation can pass it to the content
     * view. The title views are updated only once bindViews has set logoIcon.
     */
    public void setAppInfo(String packageName, String appName, Drawable icon) {
        this.appIcon = icon;
        if (contentView != null) {
            contentView.setAppIcon(packageName, icon);
        }
        if (logoIcon != null) {
            logoIcon.setImageDrawable(icon);
            logoNameView.setText(appName);
            updateTitleIcon(packageName);
        }
        if (CardAnimator.isTransitionLocked() && this.iconAnimView != null) {
            iconAnimView.setImageDrawable(icon.getConstantState().newDrawable().mutate());
        }
    }

    /**
     * For packages isFacebookPackage accepts, the icon grows by MARGIN_SMALL_PX per side and each
     * margin shrinks by the same amount, so the total width is unchanged. Example: size 40,
     * padding 10, margin 2 gives 8 + 44 + 8 = 60, the same as 10 + 40 + 10.
     */
    private void updateTitleIcon(String pkgName) {
        int leftPadding = (int) context.getResources().getDimension(ResourceUtils.getDimen("applock_lockscreen_title_icon_padding"));
        if (CardMetrics.isFacebookPackage(pkgName)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoIcon.getLayoutParams();
            layoutParams.height = layoutParams.width = (int) context.getResources().getDimension(ResourceUtils.getDimen("applock_lockscreen_title_icon_size"))
                    + 2 * CardMetrics.MARGIN_SMALL_PX;
            layoutParams.setMargins(leftPadding - CardMetrics.MARGIN_SMALL_PX, 0, leftPadding - CardMetrics.MARGIN_SMALL_PX, 0);
            logoIcon.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoIcon.getLayoutParams();
            layoutParams.height = layoutParams.width = (int) context.getResources().getDimension(ResourceUtils.getDimen("applock_lockscreen_title_icon_size"));
            layoutParams.setMargins(leftPadding, 0, leftPadding, 0);
            logoIcon.setLayoutParams(layoutParams);
        }
        logoIcon.requestLayout();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    void updateIconVisibility(boolean showNewsFeed) {
        contentView.setAlpha(showNewsFeed ? 1f : 0f);
        logoLayout.setVisibility(showNewsFeed ? View.INVISIBLE : View.VISIBLE);
        titleView.setVisibility(showNewsFeed ? View.VISIBLE : View.INVISIBLE);
        logoView.setVisibility(showNewsFeed ? View.VISIBLE : View.INVISIBLE);
        logoLayout.setAlpha(showNewsFeed ? 0f : 1f);
    }

    /**
     * The listener is stored for future inflations and also applied to the current feed view if
     * one exists.
     */
    public void setTouchListener(View.OnTouchListener listener) {
        if (newsFeedView != null) {
            newsFeedView.setTouchListener(listener);
        }
        touchListener = listener;
    }

    /**
     * Like scrollToPage with smooth false. Both do nothing before the feed view is inflated.
     */
    public void setPage(int pageIndex) {
        if (newsFeedView != null) {
            newsFeedView.scrollToPosition(pageIndex);
        }
    }

    public void scrollToPage(int pageIndex, boolean smooth) {
        if (newsFeedView != null) {
            if (smooth) {
                newsFeedView.smoothScrollToPosition(pageIndex);
            } else {
                newsFeedView.scrollToPosition(pageIndex);
            }
        }
    }

    /**
     * getChildAt indexes the attached child views, not adapter positions. Hiding happens only when
     * the first child is visible and currentPage is 0, and it then makes every other attached
     * child visible. Showing has no page condition.
     */
    void setFirstChildVisible(boolean visible) {
        if (newsFeedView != null) {
            View firstChild = newsFeedView.getChildAt(0);
            if (firstChild != null) {
                boolean isShowing = firstChild.getVisibility() == View.VISIBLE;
                if (visible && !isShowing) {
                    firstChild.setVisibility(View.VISIBLE);
                } else if (!visible && isShowing && currentPage == 0) {
                    firstChild.setVisibility(View.INVISIBLE);
                    for (int i = 1; i < newsFeedView.getChildCount(); i++) {
                        View childAt = newsFeedView.getChildAt(i);
                        if (childAt != null && childAt.getVisibility() != View.VISIBLE) {
                            childAt.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setupRecycler() {
        SnapLayoutManager layoutManager = new SnapLayoutManager(this.context, 0, false);
        newsFeedView.setLayoutManager(layoutManager);
        adapter = new NewsFeedAdapter(context, newsFeedView);
        adapter.setPageScrollListener(adapterListener);
        // The cards are sized for the shorter screen side when their views are made
        // (NewsFeedAdapter.adjustCardSize).
        newsFeedView.setAdapter(adapter);
        newsFeedView.setHasFixedSize(true);
        newsFeedView.setLongClickable(true);
        newsFeedView.setRecyclerListener(new RecycledViewListener(NewsFeedLogic.this));
    }

    /**
     * Has no null check, so it needs an adapter, which exists only after the feed has been shown.
     */
    public void clearAds() {
        adapter.hideMenuItems();
    }

    /**
     * Does nothing before the adapter exists.
     */
    public void resumeAds() {
        if (adapter != null) {
            adapter.updateHideAdText();
        }
    }

    /**
     * Only in the transition-locked mode, refreshes the logo icon's window position.
     */
    public void onResume() {
        if (CardAnimator.isTransitionLocked()) {
            updateIconLocation();
        }
    }

    /**
     * Window coordinates of the logo icon. The array is allocated on first use and then reused.
     */
    int[] iconLocation;
    ImageView iconAnimView = null;
    long lastTime = 0;

    /**
     * Needs contentView, so it runs only after inflation.
     */
    private void layoutStubIcon() {
        int size = contentView.getAppIconSize();
        if (iconAnimView != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconAnimView.getLayoutParams();
            params.height = size;
            params.width = size;
            iconAnimView.setLayoutParams(params);
            iconAnimView.setVisibility(View.VISIBLE);
            iconAnimView.setAlpha(0f);
        }
    }

    /**
     * Skipped until setAppInfo has stored an icon.
     */
    private void updateIconLocation() {
        if (appIcon != null) {
            if (iconLocation == null) {
                iconLocation = new int[2];
            }
            logoIcon.getLocationInWindow(iconLocation);
        }
    }

    /**
     * The ignore window is now minus the stored time. Example: 3 ignore days is 259,200,000 ms, so
     * a press one day ago gives BANNED. A stored time not before now never bans. While banned, no
     * ad card or time card is added.
     */
    private AD_STATE loadAds(String pkgName, ArrayList<NewsCard> items) {
        long ignoreStartTime = AppLockPref.getIns().getNewsFeedAdIgnoreBtnTime();
        AD_STATE adState = AD_STATE.NO_CACHE;
        // Ads stay off for the configured number of days after the ignore button was used
        if (System.currentTimeMillis() > ignoreStartTime &&
                System.currentTimeMillis() - ignoreStartTime < CloudConfigBridge.getNewsfeedAdIgnoreDays() * 86400000L) {
            adState = AD_STATE.BANNED;
            new NewsfeedAdReport().setAdShow((byte) 2).setNotShowReason((byte) 3)
            .setNotShowReason3((byte) 3).setShowType((byte) 0).send();
        } else {
            INativeAd ad = AppLockLib.getIns().getNativeAdProvider().getAd();
            // A missing ad or an unready cover is only logged. Cover readiness does not stop the
            // card from being added.
            if (ad == null) {
                Log.d("NewsFeed", "No ad to show");
            } else if (!ad.isCoverReady()) {
                Log.d("NewsFeed", "Cover not ready");
            }

            if (ad != null) {
                items.add(new NativeAdCard(ad, 10.0f));
                adState = AD_STATE.ADDED;
            }

            // In the non-banned branch a time card may be appended whether or not an ad was found.
            addNativeAdCards(pkgName, items);
        }
        return adState;
    }

    /**
     * Appends a TimeCard for the placement only when NewsFeedConfig.isWeatherFresh() holds, and
     * returns true exactly then.
     */
    private boolean addNativeAdCards(String pkgName, ArrayList<NewsCard> items) {
        boolean adAdded = false;
        if (NewsFeedConfig.isWeatherFresh()) {
            TimeCard timeCard = new TimeCard();
            timeCard.setPlacement(pkgName);
            items.add(timeCard);
            adAdded = true;
        }
        return adAdded;
    }

    /**
     * NO_CACHE covers both being offline and having no ad. Only ADDED changes which card
     * CardRouter picks.
     */
    enum AD_STATE {
        NO_CACHE, BANNED, ADDED
    }

    /**
     * Static stats shared by every feed instance. onPageShow resets them, onPageData fills in the
     * card facts, touches, scrolls and the leave reason accumulate, and reportPageStat sends the
     * page report. Daily page and ad counts live in preferences.
     */
    public static class PageStatUtil {
    	public enum LeaveReason {
    		OTHER, UNLOCK, BACK, CLICK_AD
    	}

    	private static long pageStartTime;
    	private static long firstTouchTime;
    	private static boolean hasAd;
    	private static boolean isClicked;
    	private static boolean isAdSelected;
    	private static int itemCount;
    	private static int scrollCount;
    	private static LeaveReason leaveReason = LeaveReason.OTHER;

    	public static void onPageShow() {
    		resetStats();
    		pageStartTime = System.currentTimeMillis();

    		// When the day of year differs from the stored one, the counts restart with a page
    		// count of 1 and an ad count of 0. Otherwise the page count grows by one.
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

    	/**
    	 * selected must be a valid index into items. isAdSelected is not touched by resetStats but
    	 * is assigned on every call here. The daily ad count grows by one only when the start card
    	 * is an ad.
    	 */
    	public static void onPageData(List<NewsCard> items, int selected) {
    		itemCount = items.size();
    		for (NewsCard item : items) {
    			if (item instanceof NativeAdCard) {
    				hasAd = true;
    				break;
    			}
    		}

    		NewsCard selectedItem = items.get(selected);
    		isAdSelected = selectedItem instanceof NativeAdCard;
    		if (isAdSelected) {
    			int show = AppLockPref.getIns().getNewsFeedAdShowCount() + 1;
    			AppLockPref.getIns().setNewsFeedAdShowCount(show);
    		}
    	}

    	/**
    	 * Zero means no touch yet, so only the first touch after a reset is kept.
    	 */
    	public static void markFirstTouch() {
    		if (firstTouchTime == 0)
    			firstTouchTime = System.currentTimeMillis();
    	}

    	/**
    	 * Time on page is measured from onPageShow. The first-touch delay is sent as 0 when the
    	 * page was never touched.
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

    	public static void setLeaveReason(LeaveReason reason) {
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
    		leaveReason = LeaveReason.OTHER;
    		firstTouchTime = 0;
    	}

    	/**
    	 * OTHER maps to 1, UNLOCK to 2, BACK to 3 and CLICK_AD to 4.
    	 */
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
    		// 0 means no ad card, 1 means an ad with a click marked, and 2 means an ad without
    		// one.
    		return !hasAd ? 0 : (isClicked ? 1 : 2);
    	}

    	private static int getPageIndexType() {
    		// 0 for a single card and 1 when never scrolled. Otherwise 3 if the start card was an
    		// ad, else 2. Example: 3 cards, 2 scrolls and an ad start card gives 3.
    		return itemCount == 1 ? 0 : (scrollCount == 0 ? 1 :
    				(isAdSelected ? 3 : 2));
    	}

    	private static int getUserType() {
    		long firstTime = AppLockPref.getIns().getFirstLaunchTime();
    		long alreadyInstalledTime = System.currentTimeMillis() - firstTime;
    		// Under two days (172,800,000 ms) since first launch returns 1, otherwise 2.
    		boolean isNewUser = alreadyInstalledTime < (2 * 86400000L);
    		return isNewUser ? 1 : 2;
    	}
    }
}
