/*
 * Default LockScreenViewProvider for LockScreenWindow. It inflates the lock layout, finds the
 * frame and lock views inside it, holds the two dialogs shown over the lock screen, and starts the
 * password reset screens. It reads the window's event listener in its constructor, so the window's
 * callbacks must exist before this delegate is built. Each show method dismisses its own earlier
 * dialog first, so at most one unlock dialog and one not-bother dialog are held at a time.
 */
package com.alterel.applocklib.ui.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.CommonsBridge;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.ui.AppLockDialog;
import com.alterel.applocklib.ui.AppLockDialogFactory;
import com.alterel.applocklib.ui.activity.AppLockOAuthActivity;
import com.alterel.applocklib.ui.activity.AppLockSafeQuestionActivity;
import com.alterel.applocklib.ui.lockscreen.ui.AppLockScreenView;
import com.alterel.applocklib.utils.NetworkUtils;
import com.alterel.applocklib.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class LockScreenDelegate implements LockScreenViewProvider {

	private AppLockDialog unlockDialog = null;
	private AppLockDialog notBotherDialog = null;
	private LockScreenEventListener callbacks = null;
	private Context context = AppLockLib.getContext();
	private LockScreenWindow window = null;
	public LockScreenDelegate(LockScreenWindow window) {
        this.window = window;
		this.callbacks = this.window.getCallbacks();
	}

	@Override
	public void startPasswordReset() {
		// The safe-question screen is chosen when a question is saved, and the account-auth screen
		// otherwise; only the safe-question path gets the password_reset extra. NEW_TASK is
		// required because the start comes from the application context, not from an activity.
		Intent intent = new Intent(AppLockLib.getContext(),
				AppLockPref.getIns().isSafeQuestionSet() ? AppLockSafeQuestionActivity.class : AppLockOAuthActivity.class);
		if (AppLockPref.getIns().isSafeQuestionSet())
			intent.putExtra("password_reset", true);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_SINGLE_TOP
				| Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		CommonsBridge.startActivity(AppLockLib.getContext(), intent);
	}

	@Override
	public void showUnlockDialog(final String pkg) {
		// Dismissing first means a repeated request replaces the earlier dialog instead of
		// stacking a second one.
		dismissUnlockDialog();
		// Both standard buttons are hidden; UnlockCallback is given pkg so the later unlock
		// applies to that app.
		unlockDialog = AppLockDialogFactory.createForcedLockDialog(context
				, new DismissUnlockDialogCallback(this)
				, new UnlockCallback(this, pkg))
				.setPositiveButtonVisible(false)
				.setNegativeButtonVisible(false)
				.setTitle(context.getString(ResourceUtils.getStringId("al_lock_screen_not_bother")));
		unlockDialog.show();
	}

	@Override
	public void showNotBotherDialog() {
		dismissNotBotherDialog();
		notBotherDialog = AppLockDialogFactory.createLockDialog(context
				, new DismissNotBotherDialogCallback(this)
				, new HideCallback(this))
				.setPositiveButtonVisible(false)
				.setNegativeButtonVisible(false)
				.setTitle(context.getString(ResourceUtils.getStringId("al_lock_screen_not_bother")));
		notBotherDialog.show();
	}

	@Override
	public void dismissUnlockDialog() {
		// Works when no dialog was created or it was already closed; the reference is cleared in
		// both cases so the next show starts fresh.
		if (unlockDialog != null) {
			if(unlockDialog.isShowing())
				unlockDialog.dismiss();
			unlockDialog = null;
		}
	}

	@Override
	public void dismissNotBotherDialog() {
		if (notBotherDialog != null) {
			if(notBotherDialog.isShowing())
				notBotherDialog.dismiss();
			notBotherDialog = null;
		}
	}

	@Override
	public View inflateView() {
		// The full lock layout is used when the primary ad should be shown, and the small-ad
		// layout otherwise.
		int layoutId = NativeAdController.shouldUsePrimaryAd()
                ? ResourceUtils.getLayoutId("applock_activity_layout_lock_screen")
                : ResourceUtils.getLayoutId("applock_activity_layout_lock_screen_smallad");
		// Inflated with the application context, because the overlay window has no activity to own
		// it.
		return CommonsBridge.inflateLayout(AppLockLib.getContext().getApplicationContext(), layoutId);
	}

	@Override
	public void onShow() {

	}

	@Override
	public void onHide() {

	}

	@Override
	public boolean dispatchKey(int keyCode, KeyEvent event) {
		// Returning false lets every key fall through to the lock screen view in LockKeyListener.
		return false;
	}

	@Override
	public View findFrameView(View mainView) {
		return mainView.findViewById(ResourceUtils.getId("applock_frame"));
	}

	@Override
    public ILockScreenView findLockScreenView(View mainView) {
        // The cast requires the view with this id to be an AppLockScreenView; any other type
        // throws ClassCastException.
        return (AppLockScreenView) mainView.findViewById(ResourceUtils.getId("applock_framelayout"));
	}

    void performUnlockApp(String pkg) {
        if (DebugLogBridge.debugEnabled)
            DebugLogBridge.log("LockWindowDelegate", "performUnlockApp, pkg:" + pkg);

        // Rebuilds the locked-package list from its comma-separated preference, removes pkg and
        // saves the rest. For example, "a,b,c" with pkg b becomes the set {a, c}, saved in set
        // order, so the original order is not kept and duplicates collapse. An empty preference
        // yields a set holding one empty string.
        HashSet<String> set = new HashSet<String>();
        String preValue = AppLockPref.getIns().getApplockPackageList();
        set.addAll(Arrays.asList(preValue.split(",")));
        set.remove(pkg);

        AppLockPref.getIns().setApplockPackageList(new ArrayList<String>(set));

        // pkg is marked unlocked in preferences before the service is asked to unlock it.
        AppLockPref.getIns().setCurrentAppUnlocked(pkg);
        AppLockServiceClient.unlockApps(pkg);
    }

	/**
	 * Chooses the recovery route. With a safe question set, it goes through the event listener.
	 * Without one, it shows credential confirmation when the network is up and a no-network dialog
	 * when it is not.
	 */
	final void navigateAfterLeave() {
		DialogHelper dialogHelper = new DialogHelper(context);
		if (AppLockPref.getIns().isSafeQuestionSet())
			callbacks.onForgotPassword();
		else if (NetworkUtils.isNetworkAvailable(context))
			dialogHelper.showConfirmCredentials(callbacks);
		else
			dialogHelper.showNoNetworkDialog();
	}

}
