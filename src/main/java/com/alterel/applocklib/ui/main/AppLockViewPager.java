/*
 * A plain ViewPager subclass: both constructors only call the parent's, so paging and layout
 * behave as in the support-library ViewPager.
 */
package com.alterel.applocklib.ui.main;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the app-lock main screen.
 */
public class AppLockViewPager extends ViewPager {

    public AppLockViewPager(Context context) {
        super(context);
    }

    public AppLockViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
