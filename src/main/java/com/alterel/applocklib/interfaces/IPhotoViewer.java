/*
 * Factory for a photo ViewPager and a PagerAdapter that pages through the given photo URLs in that
 * pager.
 */
package com.alterel.applocklib.interfaces;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

public interface IPhotoViewer {

    ViewPager createPhotoViewPager();

    PagerAdapter createPhotoViewPagerAdapter(Activity ctx, List<String> photoUrls, ViewPager vpView);

}
