/*
 * Shows the list of lockable apps on a main pager page and reacts to the shared title bar. On view
 * creation it may start the lock service client, builds the list with an AppLockListAdapter and
 * starts a loading animation; each resume starts an AppDataLoadingThread and, on API 21+ without
 * usage-stats access, shows a permission dialog. The title layout arrives through setTitleLayout,
 * which installs the menu and search listeners, and handleKeyDown/handleKeyUp open the options
 * menu or leave search. setAppLockEnabled keeps the preference, ad SDK, cloud-config receiver,
 * lock service, reports and any ILockSettingAware listener in step with the toggle.
 */
package com.alterel.applocklib.ui.main;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.common.CommonDialogHelper;
import com.alterel.applocklib.core.service.AppLockServiceClient;
import com.alterel.applocklib.interfaces.ILockSettingAware;
import com.alterel.applocklib.report.MainPageReport;
import com.alterel.applocklib.report.MainPageSettingsReport;
import com.alterel.applocklib.report.PermissionReport;
import com.alterel.applocklib.ui.activity.AppLockSettingActivity;
import com.alterel.applocklib.ui.activity.PermissionWatcher;
import com.alterel.applocklib.ui.lockscreen.logic.AdvertiseLogic;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.applocklib.utils.UsageStatsUtils;
import com.alterel.cloudconfig.CubeFetchReceiver;

import java.util.HashSet;

public class AppLockFragment extends AppLockBaseFragment {
    private ListView listView;
    private View menuView;
    AppLockListAdapter listAdapter;

    ActivityCallback listener = null;

    public boolean pendingToggle = false;

    public PopupWindow menuPopup = null;

    /**
     * Time of the last MENU press that toggled the menu; 0 means none yet, and a press must come
     * more than 200 ms after it to count.
     */
    private long lastMenuKeyTime = 0;

    private Toast toast = null;

    int cameraCheckCount = -1;
    int storageCheckCount = -1;

    final HashSet<String> lockPackages = new HashSet<String>();
    final Handler handler = new FragmentHandler(this);
    PermissionWatcher loadThread = null;
    CommonDialogHelper dialog = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceUtils.getLayoutId("applock_activity_layout_applock_fg"), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLock.ui", "mLockPackageList = " + lockPackages.toString());
        }
        // Fetches the Google account only while the lock is not yet activated.
        if (!AppLockPref.getIns().isActivated()) {
            AppUtils2.getGoogleAccount();
        }

        // Starts the service client only when a locked-package list is stored; TextUtils.isEmpty
        // treats null and an empty string alike as none.
        if (!TextUtils.isEmpty(AppLockPref.getIns().getApplockPackageList())) {
            AppLockServiceClient.start();
        }

        initListView();
        showLoadingAnimation();
    }

    public void showToast(String message) {
        // Debounces toasts: removing any pending what=0 message first means a burst of calls
        // leaves only the last message queued, delivered 1000 ms after that last call.
        handler.removeMessages(0);
        handler.sendMessageDelayed(handler.obtainMessage(0, message), 1000);
    }

    private void initListView() {
        final View rootView = getView();

        listView = (ListView) rootView.findViewById(ResourceUtils.getViewId("applock_app_list"));
        listAdapter = new AppLockListAdapter(getActivity());
        listView.setAdapter(listAdapter);
        listView.setScrollContainer(false);
        listView.setFastScrollEnabled(false);
        listView.setOnItemClickListener(itemClickListener);
    }

    private void showLoadingAnimation() {
        final View rootView = getView();
        View loadingImageView = rootView.findViewById(ResourceUtils.getViewId("image_loading"));

        final Animation animation = AnimationUtils.loadAnimation(getActivity(),
                ResourceUtils.getAnimId("applock_load_animation"));
        animation.setInterpolator(new LinearInterpolator());

        loadingImageView.startAnimation(animation);
        loadingImageView.setVisibility(View.VISIBLE);
        rootView.findViewById(ResourceUtils.getViewId("applock_app_list_hint_layout")).setVisibility(View.GONE);
    }

    /**
     * Reverses showLoadingAnimation: stops and hides the spinner, shows the list layout and hides
     * the empty-search hint.
     */
    final void hideLoadingAnimation() {
        final View rootView = getView();
        rootView.findViewById(ResourceUtils.getViewId("image_loading")).setAnimation(null);
        rootView.findViewById(ResourceUtils.getViewId("image_loading")).setVisibility(View.GONE);
        rootView.findViewById(ResourceUtils.getViewId("applock_app_list_layout")).setVisibility(View.VISIBLE);
        hideHint();
    }

    public void setListener(ActivityCallback activityCallback) {
        this.listener = activityCallback;
    }

    private void hideHint() {
        View rootView = getView();
        rootView.findViewById(ResourceUtils.getViewId("applock_app_list_hint_layout")).setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels a showing toast so it does not stay up after the page pauses.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        // Dismissing and dropping the permission dialog lets the next onResume build a new one if
        // usage access is still missing.
        if (Build.VERSION.SDK_INT >= 21 && dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        PermissionGuardUtil.dismissCustomToast();

        AppDataLoadingThread dataLoader = new AppDataLoadingThread(this);
        dataLoader.start();

        // Needs titleLayout already set; the activity assigns it in updateFragments before calling
        // super.onResume.
        applyEnabledState(AppLockPref.getIns().isAppLockEnabled());

        boolean hasUsageStatsPermission = UsageStatsUtils.hasUsageStatsPermission(getActivity());
        if (Build.VERSION.SDK_INT >= 21 && !hasUsageStatsPermission) {
            ScanStartRunnable okRunnble = new ScanStartRunnable(this);
            FinishActivityRunnable cancelRunnble = new FinishActivityRunnable(this);

            // Builds a dialog only when none is showing, so repeated resumes do not stack dialogs;
            // the fix button is wired to ScanStartRunnable and cancelling to
            // FinishActivityRunnable.
            if (dialog == null || !dialog.isShowing()) {
                Resources res = getActivity().getResources();
                dialog = new CommonDialogHelper(getActivity());
                dialog.setWindowType(2);
                dialog.setTopGradient(res.getColor(R.color.applock_backgroud_color_risk_grad_center), res.getColor(R.color.applock_backgroud_color_risk_grad_edge));
                dialog.showIconFont();
                dialog.setTitleRes(R.string.applock_perm_usage_failed_dialog_title);
                dialog.setTitleColor(R.color.applock_photostrim_tag_intl_dialog_button_text_color_red);
                dialog.setSubtitle(res.getString(R.string.applock_perm_usage_failed_dialog_message));
                dialog.setButtonsVisibility(View.GONE);
                dialog.setPositiveButtonRes(R.string.al_type_fix, new GrantPermissionClickListener(this, okRunnble), 1);
                dialog.setOnCancelListener(new DialogCancelListener(this, cancelRunnble));
                new PermissionReport().setFromWhere((byte) 2).setAction((byte) 1).setPermission("android.permission.PACKAGE_USAGE_STATS").send();
                dialog.show();
            }
        }

        // Interrupts and forgets any PermissionWatcher still held from earlier.
        if (loadThread != null) {
            loadThread.interrupt();
            loadThread = null;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Shuts down the adapter's icon loader each time the page stops.
        listAdapter.clearIconCache();
    }

    void showToastMessage(final String message) {
        // Cancels the previous toast first so a new message replaces it instead of queueing behind
        // it; the library context is used rather than the activity.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(AppLockLib.getContext(), message, Toast.LENGTH_SHORT);

        if (toast != null) {
            toast.show();
        }
    }

    private void applyEnabledState(boolean enable) {
        // Disabling while the search box is open switches the title to mode 0 first; the search
        // button is then shown only while the lock is enabled.
        if (!enable && titleLayout.isSearchVisible()) {
            titleLayout.setTitleMode(0);
        }
        titleLayout.setSearchButtonVisible(enable);
    }

    void setAppLockEnabled(boolean enable) {
        // The title and preference are updated before listAdapter.notifyDataSetChanged, because
        // the adapter's getCount reads isAppLockEnabled and shrinks to one row when it is off.
        applyEnabledState(enable);
        AppLockPref.getIns().enableAppLock(enable);

        if (enable) {
            // The ad SDK flag is flipped and the service told only when the stored flag disagrees,
            // so repeated enables or disables send nothing; enabling also needs AdvertiseLogic to
            // allow ads.
            if (!AppLockPref.getIns().isADSdkEnabled() && AdvertiseLogic.isAdEnabled()) {
                AppLockPref.getIns().setADSdkEnabled(true);
                AppLockServiceClient.enableAdSdk();
            }
        } else {
            if (AppLockPref.getIns().isADSdkEnabled()) {
                AppLockPref.getIns().setADSdkEnabled(false);
                AppLockServiceClient.disableAdSdk();
            }
        }

        // Notify the data set changed when app lock enabled or disabled
        listAdapter.notifyDataSetChanged();

        if (enable) {
            CubeFetchReceiver.enable(getActivity().getApplicationContext());
        } else {
            CubeFetchReceiver.disable(getActivity().getApplicationContext());
        }

        if (enable) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AppLock.ui", "Toggle enable applock");
            }
            // start the app lock host service
            AppLockLib.getIns().startAppLockHostServiceIfNecessary(getActivity());
            // Settings report for page 5, with action 1 on enable and action 2 on disable.
            new MainPageSettingsReport().setActivityPage((byte) 5)
                    .setAction((byte) 1).send();
        } else {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AppLock.ui", "Toggle disable applock");
            }
            AppLockServiceClient.disableApplock();
            new MainPageSettingsReport().setActivityPage((byte) 5)
                    .setAction((byte) 2).send();
        }

        // The library's lock-setting listener, when set, hears every toggle after all local state
        // has been updated.
        ILockSettingAware aware = AppLockLib.getIns().getLockSettingAware();
        if (aware != null) {
            aware.onAppLockEnableStateChanged(enable);
        }
    }

    private final AdapterView.OnItemClickListener itemClickListener = new AppListItemClickListener(this);

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // The menu toggles only outside search and only on ACTION_DOWN: presses at 1000 and 1150
        // ms toggle once, since 150 is not above 200, and the second returns false so the activity
        // handles it.
        if (!titleLayout.isSearchVisible()) {
            long time = System.currentTimeMillis();
            if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN &&
                    (lastMenuKeyTime == 0 || (time - lastMenuKeyTime) > 200)) {
                View menuAnchor = titleLayout.getMenuView();
                showMenu(menuAnchor);
                lastMenuKeyTime = time;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean handleKeyUp(int keyCode, KeyEvent event) {
        // BACK while searching is consumed and switches the title to mode 0; any other key-up
        // falls through.
        if (titleLayout.isSearchVisible() && keyCode == KeyEvent.KEYCODE_BACK) {
            titleLayout.setTitleMode(0);
            return true;
        }
        return false;
    }

    @Override
    public void setTitleLayout(AppLockTitleLayout titleLayout) {
        super.setTitleLayout(titleLayout);

        // A non-null layout means this page is current and takes over the title's menu and search
        // callbacks; null means it is not, and an open menu loses focus and is dismissed.
        if (this.titleLayout != null) {
            this.titleLayout.setMenuClickListener(menuClickListener);
            this.titleLayout.setTitleLayoutListener(titleListener);
        } else {
            if (menuPopup != null && menuPopup.isShowing()) {
                menuPopup.setFocusable(false);
                menuPopup.dismiss();
            }
        }
    }

    /**
     * Filters the list by the search text. A query that matches nothing shows the hint instead of
     * the list.
     */
    final void searchApps(String query) {
        // The adapter keeps the query, so a later refreshFilter reapplies the same text.
        listAdapter.setFilter(query);
        getView().findViewById(ResourceUtils.getViewId("applock_app_list_hint_layout"))
                .setVisibility(listAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private SearchQueryListener titleListener = new SearchTextListener(this);

    private View.OnClickListener menuClickListener = new TitleClickListener(this);

    private View.OnClickListener settingsClickListener = new SettingsClickListener(this);

    public void showMenu(View anchor) {
        // Does nothing unless the fragment is added, not detached and visible, or when no anchor
        // is given.
        if (!isAdded() || isDetached() || !isVisible()) {
            return;
        }

        if (anchor == null) {
            return;
        }

        // The popup is created on first use and reused afterwards.
        if (menuPopup == null) {
            createMenu();
        }

        // Each call toggles: a showing popup loses focus and is dismissed, otherwise it is shown
        // and made focusable.
        if (menuPopup.isShowing()) {
            menuPopup.setFocusable(false);
            menuPopup.dismiss();
        } else {
            // Offsets use integer math: a 1080 by 144 px anchor gives x = 1080 / 50 * 10 = 210 and
            // y = 144 * 14 / 10 = 201.
            menuPopup.showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, anchor.getWidth() / 50 * 10, anchor.getHeight() * 14 / 10);
            menuPopup.showAsDropDown(anchor);
            menuPopup.setFocusable(true);
        }

        // Sent on every call that passes the checks above, whether the menu opened or closed.
        new MainPageReport().setAction((byte) 4).send();
    }

    private void createMenu() {
        menuView = LayoutInflater.from(getActivity()).inflate(ResourceUtils.getLayoutId("applock_main_menu"), null);

        menuView.getViewTreeObserver().addOnPreDrawListener(new MenuPreDrawListener(this));

        // The last argument makes the popup focusable from creation.
        menuPopup = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuPopup.setBackgroundDrawable(null);
        menuPopup.setAnimationStyle(ResourceUtils.getStyleId("AppLockMenushow"));
        menuPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        // The content view must be focusable in touch mode to receive the key events
        // MenuBackKeyListener handles.
        menuView.setFocusableInTouchMode(true);

        menuView.setOnTouchListener(new MenuDismissTouchListener(this));
        menuView.setOnKeyListener(new MenuBackKeyListener(this));

        menuPopup.update();

        menuView.findViewById(ResourceUtils.getViewId("applock_menu_item_settings")).
                setOnClickListener(settingsClickListener);
    }

    final void openSettings() {
        Intent i = new Intent(getActivity(), AppLockSettingActivity.class);
        // Without a listener the settings screen is not opened.
        if (listener != null) {
            listener.launchActivity(i);
        }
    }

}
