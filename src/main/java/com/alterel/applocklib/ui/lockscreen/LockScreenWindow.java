/*
 * Full-screen overlay that locks an app. showForAppLock inflates the view when needed, adds it to
 * the window manager and binds the locked package, and leaveLockScreen removes it either at once
 * or after a closing animation. The leave path shares leaving, leaveAnimating and leaveCallback
 * with LeaveAnimationListener and LeaveTimeoutTask. If the 500 ms timeout fires before the
 * animation ends, the timeout hides the window and the later animation end only reports.
 * hideWindow drops the inflated view, so the next show inflates it again, and setViewProvider must
 * come before any show.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.ResourceUtils;

public class LockScreenWindow extends SystemWindow {
	/**
	 * Must be set through setViewProvider before initWindow, which inflates and looks up views
	 * through it.
	 */
	LockScreenViewProvider viewProvider;
    ILockScreenView lockScreenView;
	Context context2;
	private boolean viewInited = false;
	private PowerManager powerManager;
	/**
	 * True while an animated leave is running; a second leaveLockScreen during it reports false
	 * instead of closing again.
	 */
	boolean leaving = false;
	private ComponentName lockedComponent = null;
	private long lockTime = 0;
	private boolean lockActive = false;
	private ComponentName pendingComponent = null;
	/**
	 * Cleared when the animation ends; LeaveTimeoutTask forces the leave only while this is still
	 * true.
	 */
	boolean leaveAnimating = true;
	/**
	 * Kept here so LeaveTimeoutTask can report to the callback most recently passed to
	 * leaveLockScreen.
	 */
	LeaveCallback leaveCallback = null;
    /**
     * A single shared instance, so removeCallbacks in LeaveAnimationListener can cancel the exact
     * task that was posted.
     */
    Runnable leaveTimeoutTask = new LeaveTimeoutTask(this);
	Handler handler2 = new Handler();
	private View.OnKeyListener keyListener = new LockKeyListener(this);
	private LockScreenEventListener callbacks = new LockScreenEventHandler(this);
	UnlockListener unlockListener;

	@Override
	public void showWindow() {
		// The base class adds the view only when it is not already shown; the steps below run on
		// every call regardless.
		super.showWindow();
		// A fresh show clears any leave state left over from an earlier close.
		leaving = false;
		if(lockScreenView != null){
		    lockScreenView.startFingerprint(true);
		    lockScreenView.show(true, false);
		}
		if(this.view!=null){
			this.view.setOnKeyListener(this.keyListener);
		}

		viewProvider.onShow();
		// Showing the window resets the lock state: lockActive becomes false and no component is
		// pending.
		setLockState(false, null);
		AppLockPref.getIns().setLockScreenStayTime(System.currentTimeMillis());
		AppLockLib.getIns().onLockWindowShow();
	}

	/**
	 * 锁屏状态
	 */
	public synchronized void setLockState(boolean lockActive, ComponentName pendingComponent){
		// Synchronized like the two getters below, so other threads read the latest values.
		this.lockActive = lockActive;
		this.pendingComponent = pendingComponent;
	}
	public synchronized boolean isLockActive(){
		return this.lockActive;
	}
	public synchronized ComponentName getLockComponent(){
		return this.pendingComponent;
	}

	public void showForAppLock(ComponentName unlockComponent, boolean directly){
		if (DebugLogBridge.debugEnabled)
			DebugLogBridge.log("AppLock.LockService", "showForAppLock " + unlockComponent);
		// The view is inflated lazily; after hideWindow has cleared it, this inflates it again.
		if (!viewInited) initWindow();
		if (view != null) {
			View frameView = viewProvider.findFrameView(view);
			// Black backdrop while locked; leaveLockScreen switches it to transparent before the
			// closing animation.
			frameView.setBackgroundColor(Color.BLACK);
		}
		if(lockScreenView != null) {
			showWindow();
			// Any failure while binding the app is printed and swallowed, and the window stays
			// shown.
			try {
				// A null component binds the empty package name.
				String pkg = "";
				if(unlockComponent != null)
					pkg = unlockComponent.getPackageName();
				lockScreenView.setMode();
				lockScreenView.bindApp(pkg);
			    lockScreenView.setLockPackageName(unlockComponent);
			    lockScreenView.show(true, false);
			    lockedComponent = unlockComponent;

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void hideWindow() {
        // Dialogs are dismissed first, so none stays on screen after the lock view is removed.
        cleanUpViewProvider();
        if (lockScreenView != null) {
            lockScreenView.hide();
        }
		if(view != null){
			view.setOnKeyListener(null);
		}
		super.hideWindow();
		viewProvider.onHide();
		// Dropping the view makes the next showForAppLock inflate a new one; lockScreenView keeps
		// pointing at the old view until then.
		clearView();
		AppLockLib.getIns().onLeaveLockWindow();
	}

	private void cleanUpViewProvider() {
		if (viewProvider != null) {
			viewProvider.dismissNotBotherDialog();
			viewProvider.dismissUnlockDialog();
		}
	}

	public void onScreenOff() {
		if (DebugLogBridge.debugEnabled)
			DebugLogBridge.log("AppLock.LockService", "onScreenOff");
		cleanUpViewProvider();
        // Requires lockScreenView to exist, meaning the window was initialized at least once.
        lockScreenView.pause();
	}

	public void onResumeWindow() {
		if (DebugLogBridge.debugEnabled)
			DebugLogBridge.log("AppLock.LockService", "onResumeWindow");
        lockScreenView.resume();
	}

	public LockScreenEventListener getCallbacks() { return callbacks; }

	public LockScreenWindow(Context context) {
		super(context);
		this.context2 = context;
		powerManager = (PowerManager) this.context2.getSystemService(Context.POWER_SERVICE);
	}

	/**
	 * With None, the window is hidden at once and the callback is told true. Any other animation
	 * runs through the lock view's close and reports when the animation ends or the timeout fires.
	 */
	public void leaveLockScreen(final ILockScreenView.ClosingAnimation animation, final LeaveCallback leaveCallback) {
		this.leaveCallback = leaveCallback;
		if (animation == ILockScreenView.ClosingAnimation.None) {
			leaveLockScreenImmediately();
			if (leaveCallback != null)
				leaveCallback.onLeaveComplete(true);
			return;
		}

		viewProvider.findFrameView(view).setBackgroundColor(Color.TRANSPARENT);
		// A leave that is already animating is not restarted and reports false at once. Because
		// leaveCallback was already replaced above, the timeout would report to this newer caller.
		if (!leaving) {
			leaveAnimating = true;
			leaving = true;
			lockScreenView.close(new LeaveAnimationListener(this, leaveCallback), animation);
		} else if (leaveCallback != null) {
			leaveCallback.onLeaveComplete(false);
		}

		if (DebugLogBridge.enableLog)
			AppUtils2.logLockFile("AppLock.LockService", "AppLockWindow.leaveLockScreen");

		// 保险措施,当动画没有结束时要保证窗口能够释放
		handler2.postDelayed(leaveTimeoutTask, 500);
	}

	public void leaveLockScreenImmediately() {
		hideWindow();
        lockScreenView.stop();
		if (DebugLogBridge.enableLog)
			AppUtils2.logLockFile("AppLock.LockService", "AppLockWindow.leaveLockScreenImmediately");
		// The unlock listener hears of the leave only after the window has been removed and the
		// lock view stopped.
		if (unlockListener != null)
			unlockListener.onLockScreenLeft();
	}

	public void setUnlockListener(UnlockListener listener) {
		unlockListener = listener;
	}

	public void setScreenMode(int mode) {
        if (this.lockScreenView != null) {
            // The mode is passed on as the intruder maximum count; before the view exists, the
            // call does nothing.
            this.lockScreenView.setIntruderMaxTimes(mode);
        }
	}

    public void setViewProvider(LockScreenViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }

	/**
	 * Synchronized so two callers cannot inflate twice. viewInited is set only when initView
	 * completes, so a failed attempt is retried on the next call.
	 */
	public synchronized void initWindow(){
		try {
			if(!viewInited ){
				initView();
				viewInited = true;
			}

        } catch (Exception e) {
			if (DebugLogBridge.enableLog)
				AppUtils2.logLockFile("AppLock.LockService", "Failed to init AppLock window view, e:" + e.toString());
			e.printStackTrace();
		}
	}
	/**
	 * 清除掉View对象节省内存
	 */
	public void clearView(){
		try {
			// Acts only when a view exists; System.gc is only a request, which the runtime may
			// ignore.
			if(viewInited && this.view != null){
				view = null;
				viewInited = false;
				System.gc();
	        }
		} catch (Exception e) {
			if (DebugLogBridge.enableLog)
				AppUtils2.logLockFile("AppLock.LockService", "Failed to clear view object, e:" + e.toString());
		}
	}

	private void initView(){
		if (DebugLogBridge.debugEnabled)
			DebugLogBridge.log("AppLock.LockService", "AppLockWindow initView");

		DisplayMetrics metric = new DisplayMetrics();
		this.windowManager.getDefaultDisplay().getMetrics(metric);
		layoutParams.format = 1;
		layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		if (Build.VERSION.SDK_INT >= 11)
			layoutParams.flags |= windowFlag;
		this.view = viewProvider.inflateView();
		if (view != null) {
			view.setFocusableInTouchMode(true);
			// Requires a main_title TextView in the inflated layout. A missing one throws here,
			// which initWindow logs while leaving viewInited false.
			TextView tx = (TextView)view.findViewById(ResourceUtils.getViewId(context2, "main_title"));
			tx.setText(ChannelUtils.getTitleName(context2));
		}

        this.lockScreenView = viewProvider.findLockScreenView(view);
        lockScreenView.setLockScreenListener(this.callbacks);

		// The lock view must sit in a RelativeLayout; its top margin is set to the status bar
		// height so its content starts below the bar.
		RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) lockScreenView.getLayoutParams();
		para.topMargin = DisplayUtils.getStatusBarHeight();
		if (DebugLogBridge.debugEnabled)
			DebugLogBridge.log("AppLock.LockService", "AppLockWindow initView end");
	}
}
