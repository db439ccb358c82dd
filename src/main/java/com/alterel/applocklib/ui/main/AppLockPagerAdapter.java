/*
 * Single-page pager adapter that builds one AppLockFragment on the first request and returns that
 * same instance for any position.
 */
package com.alterel.applocklib.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class AppLockPagerAdapter extends FragmentPagerAdapter {
    
    final AppLockActivity activity;
    
    //子fragment,避免重复新建，使用引用保存起来
    AppLockFragment fragment = null;
    
    public AppLockPagerAdapter(AppLockActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // The callback is attached only at creation, so activity.callback must be set before the
        // pager first asks for a page.
        if (null == fragment) {
            fragment = new AppLockFragment();
            fragment.setListener(activity.callback);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
