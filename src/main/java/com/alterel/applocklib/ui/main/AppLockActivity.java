/*
 * Hosts the app-lock main screen: it inflates the main layout, sends a page-open report, binds the
 * title and background views and fills an AppLockViewPager from an AppLockPagerAdapter, starting
 * at page 0. The shared AppLockTitleLayout is handed only to the current page, so that fragment
 * alone drives the title's search and menu. Key presses go first to the current page's
 * handleKeyDown/handleKeyUp and reach the default activity handling only when the page declines
 * them. Permission results are forwarded to the adapter's fragment, and pausing leaves search
 * mode, hides the keyboard and notifies the locked-package list.
 */
package com.alterel.applocklib.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.report.MainPageReport;
import com.alterel.applocklib.ui.activity.SecuredActivity;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;

public class AppLockActivity extends SecuredActivity {

    private ImageView backgroundMask;
    private ImageView backgroundImage;

    private AppLockViewPager viewPager;
    private AppLockPagerAdapter pagerAdapter;
    private AppLockTitleLayout titleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState keeps the activity from restoring any saved
        // fragment state.
        super.onCreate(null);

        // Initializes the library with the application context when it has none yet, before any of
        // the resource lookups below run.
        if (AppLockLib.getContext() == null) {
            AppLockLib.getIns(getApplicationContext());
        }

        setContentView(ResourceUtils.getLayoutId("applock_activity_layout_main"));
        new MainPageReport().setAction((byte) 119).send();
        bindTitleViews();
        bindBackgroundViews();

        viewPager = (AppLockViewPager) findViewById(ResourceUtils.getViewId("applock_pager"));
        pagerAdapter = new AppLockPagerAdapter(this, getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        AppUtils2.prepareActivity(this);
    }

    /**
     * Runs on every resume: drops the background image's drawable and hides the mask layer.
     */
    private void hideBackground() {
        backgroundImage.setImageDrawable(null);
        backgroundMask.setVisibility(View.GONE);
    }

    private void bindBackgroundViews() {
        backgroundImage = (ImageView) findViewById(ResourceUtils.getViewId("title_layout_main_bg"));
        backgroundMask = (ImageView) findViewById(ResourceUtils.getViewId("title_layout_main_bg_mask"));
    }

    private void bindTitleViews() {
        titleLayout = (AppLockTitleLayout) findViewById(ResourceUtils.getViewId("applock_main_title_layout"));

        TextView titleLabel = (TextView) findViewById(ResourceUtils.getViewId("custom_title_label"));
        titleLabel.setText(ChannelUtils.getTitleName(this.getApplicationContext()));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaves search mode and closes the soft keyboard whenever the screen is paused.
        titleLayout.exitSearchMode();
        titleLayout.hideKeyboard();

        AppUtils2.notifyLockedPackages();
    }

    @Override
    public void onResume() {
        // Runs before super.onResume because the fragments resume during it, and
        // AppLockFragment.onResume reads titleLayout, which must already be attached to the
        // current page.
        updateFragments();

        super.onResume();
        titleLayout.enterSearchMode();
        hideBackground();
    }

    private void updateFragments() {
        // Only the page at the pager's current index gets the title layout; every other
        // AppLockBaseFragment gets null, which for AppLockFragment also dismisses an open menu
        // popup.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment != null && fragment instanceof AppLockBaseFragment) {
                if (viewPager.getCurrentItem() == i) {
                    ((AppLockBaseFragment) fragment).setTitleLayout(titleLayout);
                } else {
                    ((AppLockBaseFragment) fragment).setTitleLayout(null);
                }
            }
        }
    }

    @Override
    protected boolean remainVerifiedWhenBack() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;

        // The current page gets the first chance at the key; if it returns false the event goes to
        // the activity default, so BACK outside search mode still takes the normal back path.
        AppLockBaseFragment fragment = (AppLockBaseFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
        if (fragment != null) {
            handled = fragment.handleKeyDown(keyCode, event);
        }

        if (!handled) {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Mirrors onKeyDown: the page first, then the activity default.
        AppLockBaseFragment fragment = (AppLockBaseFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
        if (fragment != null) {
            handled = fragment.handleKeyUp(keyCode, event);
        }
        if (!handled) {
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    ActivityCallback callback = new ActivityCallbackAdapter(this);

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses PermissionGuardUtil's custom toast once the screen is no longer visible.
        PermissionGuardUtil.dismissCustomToast();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the fragment held by the pager adapter, when it has one, before
        // calling setRemainVerify.
        if (pagerAdapter.fragment != null) {
            pagerAdapter.fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        setRemainVerify();
    }

}
