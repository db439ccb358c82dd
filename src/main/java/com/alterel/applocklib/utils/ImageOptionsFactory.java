/*
 * Builds Universal Image Loader display options that decode images subsampled and in the smaller
 * RGB_565 format to reduce bitmap memory.
 */
package com.alterel.applocklib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageOptionsFactory {

    /**
     * Requests a sample size of 4 together with IN_SAMPLE_POWER_OF_2 scaling; RGB_565 stores 2
     * bytes per pixel instead of the 4 that ARGB_8888 uses.
     */
    public static DisplayImageOptions createDisplayOptions() {
        BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
        factoryOptions.inSampleSize = 4;
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.decodingOptions(factoryOptions);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        builder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
        DisplayImageOptions options = builder.build();
        return options;
    }
}
