/*
 * Builds the photo detail pager and its adapter from plain path strings. Each path is wrapped in a
 * MediaFile before the list is handed to PhotoDetailPagerAdapter.
 */
package com.alterel.applocklib.base;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.alterel.applocklib.interfaces.IPhotoViewer;
import com.alterel.photomanager.MediaFile;
import com.alterel.photomanager.ui.PhotoDetailPagerAdapter;
import com.alterel.photomanager.ui.PhotoDetailViewPager;

import java.util.ArrayList;
import java.util.List;

class PhotoViewerImpl implements IPhotoViewer {
    final AppLockLibBase host;

    PhotoViewerImpl(AppLockLibBase host) {
        super();
        this.host = host;
    }

    @Override
    public ViewPager createPhotoViewPager() {
        return new PhotoDetailViewPager(AppLockLib.getContext());
    }

    @Override
    public PagerAdapter createPhotoViewPagerAdapter(Activity activity, List paths, ViewPager photoViewPager) {
        ArrayList<MediaFile> list = new ArrayList<MediaFile>();
        // The raw list is cast per element to String, so a non-string entry throws
        // ClassCastException inside the loop. Each element becomes a MediaFile with media type 1.
        for (String path : (List<String>) paths) {
            MediaFile mediaFile = new MediaFile();
            mediaFile.setMediaType(1);
            mediaFile.setPath(path);
            list.add(mediaFile);
        }
        // The pager passed in must be the PhotoDetailViewPager from createPhotoViewPager, or this
        // cast throws.
        return new PhotoDetailPagerAdapter(activity, list, (PhotoDetailViewPager) photoViewPager);
    }
}
