/*
 * A full-screen lock view that covers a locked app until the user unlocks it by pattern, keypad or
 * fingerprint. Construction runs init, which builds the helper objects for blur, intruder photos,
 * reporting, unlock input and ads, plus the news feed only when
 * NativeAdController.shouldUsePrimaryAd is true; onFinishInflate then looks up views and lets
 * those helpers bind theirs. A host sets the locked component with setLockPackageName, then calls
 * show, pause and resume, and finally close or stop. Fingerprint checks run as a
 * FingerprintCheckTask on a static single-thread executor. onAuthenticated turns an unlock into
 * the listener's onAppUnlocked call, and the menu and bottom fingerprint hint are inflated only
 * when first needed.
 */
package com.alterel.applocklib.ui.lockscreen.ui;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alterel.applock.fingerprint.FingerprintAnimations;
import com.alterel.applock.fingerprint.FingerprintUnlockManager;
import com.alterel.applocklib.R;
import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.core.app.AppLockLockedApp;
import com.alterel.applocklib.ui.lockscreen.DialogHelper;
import com.alterel.applocklib.ui.lockscreen.ILockScreenView;
import com.alterel.applocklib.ui.lockscreen.LockScreenResultListener;
import com.alterel.applocklib.ui.lockscreen.LockScreenEventListener;
import com.alterel.applocklib.ui.lockscreen.logic.AdvertiseLogic;
import com.alterel.applocklib.ui.lockscreen.logic.IntruderSelfieManager;
import com.alterel.applocklib.ui.lockscreen.logic.LockScreenLogic;
import com.alterel.applocklib.ui.lockscreen.logic.NewsFeedLogic;
import com.alterel.applocklib.ui.lockscreen.logic.NewsFeedLogic.PageStatUtil;
import com.alterel.applocklib.ui.lockscreen.logic.NewsFeedLogic.PageStatUtil.LeaveReason;
import com.alterel.applocklib.ui.lockscreen.logic.SlideBlurView;
import com.alterel.applocklib.ui.lockscreen.logic.TempUnlockGuide;
import com.alterel.applocklib.ui.lockscreen.logic.UvReporter;
import com.alterel.applocklib.ui.lockscreen.newsfeed.NewsFeedConfig;
import com.alterel.applocklib.ui.lockscreen.theme.AppLockItemFactory;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.DeviceUtils;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppLockScreenView extends RelativeLayout implements ILockScreenView {

	private static final String TAG = "AppLock.ui";

	/**
	 * Starts empty so that TextUtils.isEmpty in bindApp skips the hint refresh until
	 * setLockPackageName has stored a real package.
	 */
	String lockPackageName = "";
	Context context;
	PackageManager packageManager;
	// Activity layouts
	ImageView appIcon;
	View menuLayout;
	private View rightTitleButton;
	private TextView sysIconText = null;
	private TextView titleText = null;
	private TextView subtitleText = null;
	LockScreenEventListener lockScreenListener = null;
	/**
	 * Set only by a back key down whose event time is within 100 ms of its down time; a back key
	 * up is handled only while this is true, so an up whose down this view never saw falls through
	 * to the system.
	 */
	private boolean isClickBackDown = false;
	DialogHelper lockHelper = null;
	/**
	 * Shared by every lock screen: each one is a fresh view, but the guide counts unlocks over five
	 * minutes, across lock screens.
	 */
	static TempUnlockGuide lockStateLogic = null;
	SlideBlurView lockViewLogic = null;
	UvReporter reportLogic = null;
	ComponentName lockComponentName;
	LockScreenLogic unlockLogic = null;
	AdvertiseLogic advertiseLogic = null;
	IntruderSelfieManager screenLogic = null;
	private View cmsHintPoint = null;
	NewsFeedLogic newsFeedLogic = null;
	/**
	 * Read once in init from FingerprintUnlockManager; gates the auth task, the fingerprint menu
	 * item and hint cleanup on close.
	 */
	private boolean fingerprintEnabled = false;
	Toast toast = null;
	/**
	 * Set true by show and false by hide and stop.
	 */
	AtomicBoolean isShowing = new AtomicBoolean(false);
	/**
	 * Carries the posts made by postHintVisibility; close and stop drop any pending message 0 so
	 * no icon work runs after the screen goes away.
	 */
	final Handler handler = new IconLoadHandler(this);

	private final OnClickListener clickListener = new MenuClickListener(this);

	/**
	 * Passed to every fingerprint guide and enable dialog that DialogHelper shows from this view.
	 */
	private LockScreenResultListener unlockListener = new FingerprintStateListener(this);

	public AppLockScreenView(final Context context) {
		super(context);
		init(context);
	}

	public AppLockScreenView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AppLockScreenView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private ViewGroup menuHost;
	private ActivityManager activityManager;
	private TextView fingerprintItem;
	private View dividerFingerprint, dividerMain;
	private TextView intruderItem;

	@Override
	public void show(final boolean bindApp, final boolean showAd) {
        // The app is bound here only when the caller wants both binding and ads; bindApp itself
        // picks between the news feed and a plain ad.
        if (bindApp && showAd) {
            bindApp(lockPackageName);
        }
		isShowing.set(true);
		startAuthTask();
		// Records the first time any lock screen was shown, once only; handleFingerprint compares
		// against it to offer the fingerprint guide after 72 hours.
		if (AppLockPref.getIns().getFirstLaunchTime() == 0) {
			AppLockPref.getIns().setFirstLaunchTime(System.currentTimeMillis());
		}
		// In primary-ad mode the ad is skipped while the news feed is on screen, since the feed
		// shows its own content; otherwise an ad is requested whenever showAd is true.
		if (NativeAdController.shouldUsePrimaryAd()) {
			unlockLogic.refreshLockMode();
			if (showAd && !newsFeedLogic.isShowing()) {
				advertiseLogic.showAd(context, lockPackageName);
			}
		} else {
			unlockLogic.resetLockMode();
			if (showAd) {
				advertiseLogic.showAd(context, lockPackageName);
			}
		}
		// Reads the stored flag on each show, so the hint point follows the preference even though
		// onFinishInflate hid it.
		setHintPointVisible(AppLockPref.getIns().getShowRecommendCMSHintPoint());
	}

	@Override
	public void startFingerprint(final boolean delayed) {
		FingerprintUnlockManager.getInstance().recordLockScreenShown();
		tryFingerprintUnlock(delayed);
	}

	private void tryFingerprintUnlock(final boolean delayed) {
		// The hint appears only when LockScreenLogic reports that it turned fingerprint input on.
		if (unlockLogic.enableFingerprintIfPending(delayed)) {
			showFingerprintHint(false, false);
		}
	}

	@Override
	public void pause() {
		// Any action DialogHelper is holding runs before the unlock logic pauses.
		lockHelper.runPendingAction();
		unlockLogic.onPause();
	}

	@Override
	public void resume() {
		unlockLogic.onResume();
		if (newsFeedLogic != null) {
			newsFeedLogic.resumeAds();
		}
	}

	private void init(final Context context) {
		// Raises the priority of the calling thread, which for a view constructor is the UI
		// thread, to display priority.
		setHighPriority();
		this.context = context;
		activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		lockHelper = new DialogHelper(context);
		// Created once per process and kept across views, so its temporary-unlock state survives a
		// new lock screen.
		if (lockStateLogic == null) {
			lockStateLogic = new TempUnlockGuide();
		}
		lockViewLogic = new SlideBlurView(context, this);
		screenLogic = new IntruderSelfieManager(context);
		reportLogic = new UvReporter();
		fingerprintEnabled = FingerprintUnlockManager.getInstance().isFingerprintAvailable();
		// The same ad-mode check is made again in several later methods that use newsFeedLogic
		// without a null check; they rely on shouldUsePrimaryAd giving the same answer it gave
		// here.
		if (NativeAdController.shouldUsePrimaryAd()) {
			unlockLogic = new LockScreenLogic(this, fingerprintEnabled, new LockScreenEventCallback(this), true);
		} else {
			unlockLogic = new LockScreenLogic(this, fingerprintEnabled, new PasswordVerifyCallback(this));
		}
		advertiseLogic = new AdvertiseLogic(this);
		if (NativeAdController.shouldUsePrimaryAd()) {
			newsFeedLogic = new NewsFeedLogic(this.context);
            newsFeedLogic.setTouchListener(new ScreenTouchListener(this));
		}
	}

	private void setHighPriority() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY);
	}

	@Override
	protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
		super.onLayout(changed, l, t, r, b);
		advertiseLogic.updateWidth();
		if (newsFeedLogic != null) {
			newsFeedLogic.onResume();
		}
	}

	@Override
	public void setMode() {
		lockViewLogic.updateScreenSize();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		menuHost = findViewById(getIdRes("menu_main_layout_host"));
		rightTitleButton = findViewById(getIdRes("main_title_btn_right"));
		rightTitleButton.setOnClickListener(clickListener);
		// unlockLogic was built in init, which every constructor runs before inflation finishes,
		// so it is ready here.
		unlockLogic.init();
		advertiseLogic.initViews();
		if (NativeAdController.shouldUsePrimaryAd()) {
			newsFeedLogic.bindViews(this);
		}
		appIcon = findViewById(getIdRes("applock_app_icon"));
		sysIconText = findViewById(getIdRes("applock_sys_icon"));
		titleText = findViewById(getIdRes("applock_title_text"));
		subtitleText = findViewById(getIdRes("applock_subtitle_text"));
		packageManager = context.getPackageManager();
		setBackgroundColor(-13271851);
		View cmsIcon = findViewById(getIdRes("main_title_btn_cms_icon_layout"));
		cmsHintPoint = findViewById(getIdRes("main_title_btn_cms_icon_hint_point"));
		// The hint point is hidden together with the icon; show later sets it to VISIBLE or GONE
		// from the stored preference.
		if (cmsIcon != null) {
			cmsIcon.setVisibility(INVISIBLE);
			cmsHintPoint.setVisibility(INVISIBLE);
		}
	}

	private void setHintPointVisible(final boolean visible) {
		if (cmsHintPoint != null) {
			cmsHintPoint.setVisibility(visible ? VISIBLE : GONE);
		}
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		// The blur helper draws before super.onDraw, so its output sits under the normal
		// background and children.
		lockViewLogic.drawOn(canvas);
		super.onDraw(canvas);
	}

	@Override
	public void setLockPackageName(final ComponentName componentName) {
		if (componentName != null) {
			lockPackageName = componentName.getPackageName();
			lockComponentName = componentName;
			// The running component is used only when the top task's base activity belongs to the
			// locked package; otherwise the color lookup falls back to the package name.
			ComponentName runningComponentName = findRunningComponent(lockPackageName);
			// 如果是系统下载应用, 组件名改为下载服务
			if (lockPackageName.equals("com.android.documentsui")) {
				runningComponentName = new ComponentName("com.android.providers.downloads.ui", AppLockPref.getIns().getDownloadClassName());
			}
			// Colors are stored per component string first, so an app with several launch
			// activities can get a different color for each; a value of 0 means none is stored and
			// the default background stays.
			final int componentColor = (null != runningComponentName) ? AppLockPref.getIns().getAppIconMainColor(runningComponentName.toString()) : AppLockPref
					.getIns().getAppIconMainColor(lockPackageName);
			if (componentColor != 0) {
				setBackgroundColor(AppLockItemFactory.toBackgroundColor(componentColor));
				// In primary-ad mode the keypad also takes the app color; in the other mode only
				// the background changes.
				if (NativeAdController.shouldUsePrimaryAd()) {
					unlockLogic.setKeypadTheme(componentColor);
				}
			}
			// The icon and title load is posted to the handler rather than done inline, so it runs
			// after the current layout pass.
			postHintVisibility(true);
			// A failure in the temporary-unlock check is printed and ignored, so the UV report
			// below still runs.
			try {
				lockStateLogic.completeTempUnlock(lockHelper, lockPackageName, lockComponentName);
			} catch (final Exception e) {
				e.printStackTrace();
			}
			reportLogic.reportUvDaily(lockPackageName);
		}
	}

	/**
	 * Each cell added to the pattern counts as input, as a keypad press does.
	 */
	public void onPatternInput() {
		if (newsFeedLogic != null && newsFeedLogic.isShowing()) {
			PageStatUtil.markFirstTouch();
		}
	}

	private static Executor executor = null;
	FingerprintCheckTask authTask = null;
	private boolean isFirstShow = true;

	/**
	 * The single-thread executor is made lazily and shared by every lock screen. A new task starts
	 * only while authTask is null.
	 */
	private void startAuthTask() {
		// Nothing starts when the device has no fingerprint support; a second show while a task is
		// still held reuses it instead of starting another.
		if (fingerprintEnabled) {
			if (null == executor) {
				executor = Executors.newSingleThreadExecutor();
			}
			if (null == authTask) {
				authTask = new FingerprintCheckTask(this);
				authTask.executeOnExecutor(executor);
			}
		}
	}

	/**
	 * istemplate is cleared when a template exists but authentication failed, which also marks
	 * fingerprint as not adopted and rules out the retry hint below. When a guide is due, success
	 * shows the enable guide at once; failure shows the other guide only after 259200000 ms (72
	 * hours) since the first launch, or after at least 6 fingerprint unlocks, unless a temporary
	 * unlock is active, which is forced instead. Without a due guide, an active temporary unlock
	 * is forced, else a valid template may bring the blinking retry hint.
	 */
	final void handleFingerprint(boolean istemplate, final boolean isAuthanticated) {
		try {
			if (fingerprintEnabled) {
				if (istemplate && !isAuthanticated) {
					FingerprintUnlockManager.getInstance().setAdopted(false);
					istemplate = false;
				}
				if (FingerprintUnlockManager.getInstance().shouldShowGuide()) {
					if (isAuthanticated) {
						lockHelper.showFingerprintGuide(true, unlockLogic.isFingerprintAvailable(), unlockListener);
						AppLockPref.getIns().setShouldShowGuide(false);
					} else if ((0 != AppLockPref.getIns().getFirstLaunchTime())
							&& ((System.currentTimeMillis() - AppLockPref.getIns().getFirstLaunchTime()) > 259200000L)) {
						lockHelper.showFingerprintGuide(false, unlockLogic.isFingerprintAvailable(), unlockListener);
						AppLockPref.getIns().setShouldShowGuide(false);
					} else if (FingerprintUnlockManager.getInstance().shouldShowHint()
							&& (AppLockPref.getIns().getFingerPrinterUnlockSuccessTimes() >= 6)) {
						if (!lockStateLogic.isTempUnlockActive(lockPackageName)) {
							lockHelper.showFingerprintGuide(false, unlockLogic.isFingerprintAvailable(), unlockListener);
							AppLockPref.getIns().setShouldShowGuide(false);
						} else {
							lockStateLogic.forceTempUnlock(lockHelper, lockPackageName, lockComponentName);
						}
					}
				} else if (lockStateLogic.isTempUnlockActive(lockPackageName)) {
					lockStateLogic.forceTempUnlock(lockHelper, lockPackageName, lockComponentName);
				} else if (istemplate && FingerprintUnlockManager.getInstance().shouldShowRetry()) {
					showFingerprintBotHint();
				}
			} else if (lockStateLogic.isTempUnlockActive(lockPackageName)) {
				lockStateLogic.forceTempUnlock(lockHelper, lockPackageName, lockComponentName);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the first two unlocks are counted in the stored lock time. When the count is 0 and the
	 * global mode is lock-when-screen-off, the count becomes 1, the lock mode is reset and the
	 * first-time dialog is shown with the listener instead of reporting the unlock; for example
	 * counts 0, 1, 2 lead to dialog, report with count raised to 2, report with no change.
	 */
	final void onAuthenticated() {
		if (DebugLogBridge.enableLog) {
			AppUtils2.logLockFile(TAG, "Authenticated! App=" + lockPackageName);
		}
		if (NativeAdController.shouldUsePrimaryAd()) {
			if (newsFeedLogic.isShowing()) {
				PageStatUtil.setLeaveReason(LeaveReason.UNLOCK);
			}
		}
		Math.abs(System.currentTimeMillis() - AppLockPref.getIns().getLockScreenStayTime());
		final int lockTime = AppLockPref.getIns().getLockTime();
		if (lockTime < 2) {
			if ((0 == lockTime)
					&& (AppLockPref.getIns().getGlobalLockMode() == AppLockLockedApp.LockMode.LockWhenScreenOff.getValue())) {
				AppLockPref.getIns().setLockTime(lockTime + 1);
				if (NativeAdController.shouldUsePrimaryAd()) {
					unlockLogic.refreshLockMode();
				} else {
					unlockLogic.resetLockMode();
				}
				lockHelper.showFirstTimeUnlock(lockScreenListener, lockPackageName);
				return;
			}
			AppLockPref.getIns().setLockTime(AppLockPref.getIns().getLockTime() + 1);
		}
		if (null != lockScreenListener) {
			lockScreenListener.onAppUnlocked(lockPackageName);
		}
	}

	final void showGuide() {
		final boolean isTemplate = unlockLogic.hasFingerprintTemplate();
		if (!FingerprintUnlockManager.getInstance().isAdopted()) {
			if (isTemplate) {
				lockHelper.showFingerprintGuide(true, unlockLogic.isFingerprintAvailable(), unlockListener);
				AppLockPref.getIns().setShouldShowGuide(false);
			} else {
				lockHelper.showFingerprintGuide(false, unlockLogic.isFingerprintAvailable(), unlockListener);
				AppLockPref.getIns().setShouldShowGuide(false);
			}
		} else {
			lockHelper.showFingerprintEnableDialog(unlockListener);
		}
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// The menu closes on any touch down that no child consumed.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			closeMenuIfOpen();
		}
        // Returning true keeps every touch that reached this view from passing to views behind the
        // lock screen.
        return true;
	}

	@Override
	public boolean dispatchTouchEvent(final MotionEvent event) {
		// The blur helper sees each event before children, including events a child later
		// consumes.
		lockViewLogic.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	final void cancelToast() {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
	}

	@Override
	public void close(final Animation.AnimationListener exitAnimListener, final ClosingAnimation closingAnim) {
		lockHelper.dismissDialog();
		cancelToast();
		// Drops any posted icon work before the closing animation starts.
		handler.removeMessages(0);
		if (NativeAdController.shouldUsePrimaryAd() && newsFeedLogic != null) {
			newsFeedLogic.releaseAds();
			if (newsFeedLogic.isShowing()) {
				PageStatUtil.reportPageStat();
			}
		}
		if (fingerprintEnabled) {
			setBottomFingerHintVisibility(View.GONE);
		}
		unlockLogic.hideLockScreen();
		// EnteringApp and Other fade out over 300 ms, using a lighter animation on low-end
		// devices; any other value skips the animation and calls the listener's start and end at
		// once with null, so listeners must accept a null animation.
		switch (closingAnim) {
			case EnteringApp:
			case Other:
				final Animation exitAnim = AnimationUtils.loadAnimation(getContext(),
						DeviceUtils.isLowEndDevice(context) ? getAnimRes("applock_intl_alpha_out_lowend_applock") : getAnimRes("applock_intl_alpha_out_normal_applock"));
				exitAnim.setAnimationListener(exitAnimListener);
				exitAnim.setDuration(300L);
				startAnimation(exitAnim);
				break;
			default:
				if (null != exitAnimListener) {
					exitAnimListener.onAnimationStart(null);
					exitAnimListener.onAnimationEnd(null);
				}
			break;

		}
		if (DebugLogBridge.enableLog) {
			AppUtils2.logLockFile(TAG, "AppLockScreenView.closeLayout");
		}
	}

	@Override
	public void hide() {
		// Clears the icon drawable so the next locked app never shows the previous app's icon.
		isShowing.set(false);
		appIcon.setImageDrawable(null);
		lockViewLogic.reset();
		closeMenuIfOpen();
	}

	public void resetBackFlag() {
		isClickBackDown = false;
	}

	@Override
	public void stop() {
		isShowing.set(false);
		lockHelper.dismissDialog();
		lockViewLogic.reset();
		unlockLogic.hideLockScreen();
		advertiseLogic.resetAdState();
		handler.removeMessages(0);
		if (newsFeedLogic != null) {
			newsFeedLogic.releaseAds();
			if (newsFeedLogic.isShowing()) {
				PageStatUtil.reportPageStat();
			}
		}
	}

	/**
	 * Close the menu(if open)
	 * 
	 * @return True if the menu is open and gets closed
	 */
	public boolean closeMenuIfOpen() {
		// Returns false when the menu was never inflated or is already hidden, which lets the back
		// key go on to request closing.
		if (null != menuLayout) {
			if (menuLayout.getVisibility() == RelativeLayout.VISIBLE) {
				toggleMenu();
				return true;
			}
		}
		return false;
	}

	/**
	 * Inflates the lock screen menu.
	 */
	private void inflateMenu() {
		// Does nothing if a menu is already inflated; toggleMenu clears menuLayout when it hides
		// the menu, so each opening inflates afresh.
		if (null == menuLayout) {
			final View inflated = inflate(getContext(), getLayoutRes("applock_intl_applock_lock_view_sublayout_setting"), menuHost);
			menuLayout = inflated.findViewById(getIdRes("menu_main_layout"));
			fingerprintItem = findViewById(R.id.applock_menu_item_fingerprint);
			fingerprintItem.setOnClickListener(clickListener);
			dividerFingerprint = findViewById(R.id.divider_fingerprint);
			intruderItem = findViewById(getIdRes("applock_menu_item_intruder"));
			intruderItem.setOnClickListener(clickListener);
			dividerMain = findViewById(getIdRes("divider0"));
			final TextView reportItem = findViewById(getIdRes("applock_menu_item_lock_setting"));
			reportItem.setOnClickListener(clickListener);
			final TextView feedbackItem = findViewById(getIdRes("applock_menu_item_forget_pattern"));
			feedbackItem.setOnClickListener(clickListener);
			final TextView cancelLockItem = findViewById(getIdRes("applock_menu_item_disable_lock"));
			cancelLockItem.setOnClickListener(clickListener);
			reportItem.setText(getStringRes("al_lock_screen_not_bother"));
			feedbackItem.setText(getStringRes("al_forget_pattern"));
			cancelLockItem.setText(getStringRes("al_lock_screen_disable_lock"));
			feedbackItem.setText(AppLockPref.getIns().getUsePasscode() ? getStringRes("al_forget_pattern") : getStringRes("al_forget_pattern"));
		}
	}

	final void toggleMenu() {
		if (null == menuLayout) {
			inflateMenu();
		}
		// The intruder item and its divider appear only with both camera and write-storage
		// permission, checked again on every toggle so a revoked permission hides them.
		final boolean intruderPermission = PermissionGuardUtil.hasCameraPermission(AppLockLib.getContext())
				&& PermissionGuardUtil.hasWriteStoragePermission(AppLockLib.getContext());
		if (null != intruderItem) {
			intruderItem.setVisibility(intruderPermission ? View.VISIBLE : View.GONE);
		}
		if (null != dividerMain) {
			dividerMain.setVisibility(intruderPermission ? View.VISIBLE : View.GONE);
		}
		if (null != fingerprintItem) {
			final int visibility = fingerprintEnabled && FingerprintUnlockManager.getInstance().isFingerprintMenuEnabled() ? View.VISIBLE : View.GONE;
			fingerprintItem.setVisibility(visibility);
		}
		if (null != dividerFingerprint) {
			final int visibility = fingerprintEnabled && FingerprintUnlockManager.getInstance().isFingerprintMenuEnabled() ? View.VISIBLE : View.GONE;
			dividerFingerprint.setVisibility(visibility);
		}
		// The first toggle after inflation acts on whatever visibility the inflated layout
		// declares.
		if ((menuLayout.getVisibility() == RelativeLayout.GONE)) {
			menuLayout.setVisibility(RelativeLayout.VISIBLE);
		} else {
			// Hiding also removes the inflated views and nulls menuLayout, so closeMenuIfOpen then
			// sees no menu.
			menuLayout.setVisibility(RelativeLayout.GONE);
			menuHost.removeAllViews();
			menuLayout = null;
		}
	}

	@Override
	public boolean dispatchKeyEvent(final KeyEvent key) {
		boolean result = true;
		// Key repeats of a held back key have event times far from their down time, so only the
		// initial press within 100 ms counts.
		if (key.getAction() == KeyEvent.ACTION_DOWN && key.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			final long dif = Math.abs(key.getEventTime() - key.getDownTime());
			if (dif < 100) {
				isClickBackDown = true;
			}
		} else if (key.getAction() == KeyEvent.ACTION_UP && key.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (DebugLogBridge.enableLog) {
				AppUtils2.logLockFile(TAG, "ApplockScreen get back key up, isClickBackDown = " + isClickBackDown);
			}
			if (!isClickBackDown) {
				result = false;
			} else {
				isClickBackDown = false;
				// A back press first closes an open menu; only when no menu was open is the
				// listener asked to close the lock screen and the news feed's leave reason set to
				// BACK.
				if (!closeMenuIfOpen()) {
					if (null != lockScreenListener) {
						lockScreenListener.onCloseRequested();
					}
					if (NativeAdController.shouldUsePrimaryAd()) {
						if (newsFeedLogic.isShowing()) {
							PageStatUtil.setLeaveReason(LeaveReason.BACK);
						}
					}
				}
			}
		} else if (key.getAction() == KeyEvent.ACTION_UP && key.getKeyCode() == KeyEvent.KEYCODE_MENU) {
			// The menu key toggles the menu, so a second press closes it.
			openMenu();
		} else {
			// Every other key event is reported as not handled.
			result = false;
		}
		return result;
	}

	public boolean openMenu() {
		toggleMenu();
		return true;
	}

	@Override
	public void setLockScreenListener(final LockScreenEventListener listener) {
		lockScreenListener = listener;
	}

	ComponentName findRunningComponent(final String componentName) {
		if (null == activityManager) {
			return null;
		}
		// Only the top task is asked for; a null or empty list yields null.
		final List<ActivityManager.RunningTaskInfo> taskInfoList = activityManager.getRunningTasks(1);
		ComponentName component = null;
		if (taskInfoList != null && taskInfoList.size() > 0) {
			component = taskInfoList.get(0).baseActivity;
		}
		// A base activity from another package means the locked app is not in front, so null is
		// returned and callers fall back to the package name.
		if ((null != component) && (component.getPackageName().equals(componentName))) {
			return component;
		}
		return null;
	}

	@Override
	public void bindApp(final String reportPkg) {
		titleText.setShadowLayer(0, 0, 0, 0);
		subtitleText.setShadowLayer(0, 0, 0, 0);
		sysIconText.setShadowLayer(0, 0, 0, 0);
		// The hint is refreshed without animation when the blur helper already has a background,
		// and with animation otherwise.
		if (!TextUtils.isEmpty(lockPackageName)) {
			if (!lockViewLogic.hasBackground()) {
				postHintVisibility(true);
			} else {
				postHintVisibility(false);
			}
		}
		if (NativeAdController.shouldUsePrimaryAd()) {
			final View keypadLayout = findViewById(getIdRes("keypad_layout_host"));
			// NewsFeedConfig.initPageType decides whether the news feed or the plain layout is
			// shown for this binding.
			boolean useNewsFeed = NewsFeedConfig.initPageType();
			if (DebugLogBridge.debugEnabled) {
				DebugLogBridge.log(TAG, "useNewsFeed = " + useNewsFeed);
			}
			newsFeedLogic.showNewsFeed(useNewsFeed, reportPkg, this);
			// Two specific package names turn on the second gradient flag of the blur helper,
			// alongside the news-feed choice.
			boolean b = lockPackageName.equals("com.tencent.mm") || lockPackageName.equals("jp.naver.line.android") ? true : false;
			lockViewLogic.setGradientEnabled(useNewsFeed, b);
			if (!newsFeedLogic.isShowing()) {
				advertiseLogic.showAd(context, reportPkg);
			}
		} else {
			advertiseLogic.showAd(context, reportPkg);
		}
	}

	void postHintVisibility(final boolean shouldAnimate) {
		// Runs on the handler's thread; the flag is passed through to IconLoaderStarter.
		handler.post(new IconLoaderStarter(this, shouldAnimate));
	}

	int getIdRes(final String resName) {
		// Ids are looked up by name in the library context's resources, so a name missing from the
		// layout gives whatever ResourceUtils returns for unknown names.
		return ResourceUtils.getId(AppLockLib.getContext(), resName);
	}

	private int getStringRes(final String resName) {
		return ResourceUtils.getStringId(resName);
	}

	private int getAnimRes(final String resName) {
		return ResourceUtils.getAnimId(AppLockLib.getContext(), resName);
	}

	private int getLayoutRes(final String resName) {
		return ResourceUtils.getLayoutId(AppLockLib.getContext(), resName);
	}

	@Override
	public void setIntruderMaxTimes(final int flag) {
		if (screenLogic != null) {
			screenLogic.setMaxTimes(flag);
		}
	}

	ImageView hintArrow;

	/**
	 * Shows the fingerprint hint text and arrow at the bottom of the screen.
	 * 
	 * @param immer chooses the reminder text instead of the hint text
	 * @param isTemplate plays the enter animation on the hint text
	 */
	final void showFingerprintHint(final boolean immer, final boolean isTemplate) {
		// The ViewStub is inflated at most once; later calls reuse the cached text and arrow
		// views, and showFingerprintBotHint shares the same cache.
		if (null == fingerHintLayout) {
			final ViewStub fingerHintStub = (ViewStub) findViewById(R.id.applock_app_hint_layout);
			fingerHintLayout = fingerHintStub.inflate();
			fingerHintLayout.setVisibility(View.VISIBLE);
			fingerHintText = (TextView) findViewById(R.id.menu_fingerprint_hint_text);
			hintArrow = (ImageView) findViewById(R.id.menu_fingerprint_hint_arrow);
		}
		fingerHintText.setVisibility(View.VISIBLE);
		fingerHintText.setBackgroundResource(R.drawable.applock_bottom_hint_bg_toast);
		fingerHintText.setTextColor(-8421505);

		fingerHintText.setText(!immer ? FingerprintUnlockManager.getInstance().getHintStringRes() : FingerprintUnlockManager.getInstance().getReminderStringRes());
		// With fingerprint input not available the arrow is kept and its animation stopped;
		// otherwise the arrow is hidden for the rest of this call.
		if (!unlockLogic.isFingerprintAvailable()) {
			hintArrow.clearAnimation();
		} else {
			hintArrow.setVisibility(View.GONE);
		}

		advertiseLogic.resetAdState();

		// With isTemplate the arrow stays invisible while the text plays its enter animation,
		// whose end is handled by animationListener; without it the arrow, when shown, bounces.
		if (isTemplate) {
			if (!unlockLogic.isFingerprintAvailable()) {
				hintArrow.setVisibility(View.INVISIBLE);
				hintArrow.setImageResource(R.drawable.applock_bottom_hint_arrow);
			} else {
				hintArrow.setVisibility(View.GONE);
			}
			final AnimationSet enterAn = FingerprintAnimations.createEnterAnimation();
			enterAn.setAnimationListener(animationListener);
			fingerHintText.startAnimation(enterAn);
		} else {

			if (!unlockLogic.isFingerprintAvailable()) {
				hintArrow.setImageResource(R.drawable.applock_bottom_hint_arrow);
				hintArrow.setVisibility(View.VISIBLE);
				hintArrow.startAnimation(FingerprintAnimations.createHintArrowAnimation());
			} else {
				hintArrow.setVisibility(View.GONE);
			}

		}
		// Runs last so the hint is hidden whenever the keypad is up with the news feed showing,
		// overriding the visibility set above.
		updateHintVisibility();
	}

	/**
	 * Shows the blinking fingerprint hint at the bottom of the screen.
	 */
	private void showFingerprintBotHint() {
		if (null == fingerHintLayout) {
			final ViewStub fingerHintStub = (ViewStub) findViewById(R.id.applock_app_hint_layout);
			fingerHintLayout = fingerHintStub.inflate();
			fingerHintLayout.setVisibility(View.VISIBLE);
			fingerHintText = (TextView) findViewById(R.id.menu_fingerprint_hint_text);
			hintArrow = (ImageView) findViewById(R.id.menu_fingerprint_hint_arrow);
		}
		// Unlike showFingerprintHint, this clears the toast background and uses white text before
		// blinking, and does not call updateHintVisibility.
		fingerHintText.setText(R.string.applock_fingerprint_bot_hint);
		fingerHintText.setTextColor(-1);
		fingerHintText.setBackgroundResource(0);
		fingerHintText.setBackgroundColor(0x0);
		fingerHintText.setVisibility(View.VISIBLE);
		fingerHintText.requestLayout();
		if (!unlockLogic.isFingerprintAvailable()) {
			hintArrow.setImageResource(R.drawable.applock_bottom_hint_arrow);
			hintArrow.setVisibility(View.VISIBLE);
		} else {
			hintArrow.setVisibility(View.GONE);
		}

		advertiseLogic.resetAdState();
		if (!unlockLogic.isFingerprintAvailable()) {
			hintArrow.startAnimation(FingerprintAnimations.createHintArrowAnimation());
		} else {
			hintArrow.setVisibility(View.GONE);
		}
		fingerHintText.startAnimation(FingerprintAnimations.createBlinkAnimation());
	}

	private void updateHintVisibility() {
		if (fingerHintLayout == null) {
			return;
		}
		boolean keypadShown = isKeypadShown();
		// The hint and keypad share the bottom area only when the news feed is showing, so the
		// hint is hidden just in that case.
		fingerHintLayout.setVisibility(keypadShown ? View.GONE : View.VISIBLE);
	}

	private boolean isKeypadShown() {
		final View keypadLayout = findViewById(getIdRes("keypad_layout_host"));
		// Returns false whenever there is no news feed, even if the keypad is visible.
		return (keypadLayout != null) && (keypadLayout.getVisibility() == View.VISIBLE) && newsFeedLogic != null
				&& newsFeedLogic.isShowing();
	}

	final void setBottomFingerHintVisibility(final int visibility) {
		if (fingerHintLayout != null) {
			fingerHintText.setVisibility(visibility);
			if (!unlockLogic.isFingerprintAvailable()) {
				hintArrow.setVisibility(visibility);
			} else {
				hintArrow.setVisibility(View.GONE);
			}

			// Hiding also drops the text, background and animations so the next show starts from
			// an empty hint.
			if (visibility == View.GONE) {
				fingerHintText.setText("");
				fingerHintText.setBackgroundResource(0);
				if (!unlockLogic.isFingerprintAvailable()) {
					hintArrow.setImageResource(0);
					hintArrow.clearAnimation();
				} else {
					hintArrow.setVisibility(View.GONE);
				}
				fingerHintText.clearAnimation();
			}
		}
	}

	private Animation.AnimationListener animationListener = new BottomHintAnimationListener(this);
	private TextView fingerHintText;
	private View fingerHintLayout;
}
