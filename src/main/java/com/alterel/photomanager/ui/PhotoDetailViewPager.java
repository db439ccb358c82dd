package com.alterel.photomanager.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * The pager that pages through full-size photos; PhotoDetailPagerAdapter fills it.
 */
public class PhotoDetailViewPager extends ViewPager
{
    public PhotoDetailViewPager(Context context)
    {
        super(context);
    }
}
