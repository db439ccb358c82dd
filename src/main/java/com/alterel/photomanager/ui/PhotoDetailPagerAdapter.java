package com.alterel.photomanager.ui;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alterel.photomanager.MediaFile;
import com.alterel.photomanager.PhotoDisplayConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Pages of the given PhotoDetailViewPager, one per photo file: the photo fills the page, loaded
 * from its path by the image loader with PhotoDisplayConfig's options.
 */
public class PhotoDetailPagerAdapter extends PagerAdapter
{
    private final Activity activity;
    private final ArrayList<MediaFile> files;

    public PhotoDetailPagerAdapter(Activity activity, ArrayList<MediaFile> files, PhotoDetailViewPager pager)
    {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public int getCount()
    {
        return files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageLoader.getInstance().displayImage("file://" + files.get(position).getPath(), image,
                PhotoDisplayConfig.emptyPhotoOptions);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }
}
