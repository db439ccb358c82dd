/*
 * Holds Universal Image Loader display options built once when the class is initialised, plus a
 * helper that clears the loader's memory cache. All three option sets cache in memory but not on
 * disk and scale images exactly. Two of them show the applock_photo_empty resource while loading;
 * one resolves it through AppLockLib's context and the other without a context argument.
 */
package com.alterel.photomanager;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.ResourceUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class PhotoDisplayConfig {
    public static DisplayImageOptions emptyPhotoOptions;
    private static DisplayImageOptions emptyPhotoFallbackOptions;
    private static DisplayImageOptions defaultOptions;

    static {
        emptyPhotoOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(ResourceUtils.getResourceId(AppLockLib.getContext(), "applock_photo_empty"))
                .build();

        emptyPhotoFallbackOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(ResourceUtils.getResourceId("applock_photo_empty"))
                .build();

        defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    public static void clearImageCache() {
        // The memory cache is cleared only when the ImageLoader singleton has been initialised;
        // otherwise the call does nothing.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearMemoryCache();
        }
    }
}
