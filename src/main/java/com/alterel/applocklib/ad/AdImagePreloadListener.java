/*
 * Receives the completion of a cover-image preload started for a native ad and, when debug logging
 * is on, logs that ad's title. The loaded bitmap is not kept here, so the preload only takes
 * effect through the loader's caching under the options passed to it.
 */
package com.alterel.applocklib.ad;

import android.graphics.Bitmap;
import android.view.View;

import com.alterel.applocklib.bridge.DebugLogBridge;

class AdImagePreloadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final PrimaryAdListener parentListener;
    final com.cmcm.a.a.a ad;

    AdImagePreloadListener(PrimaryAdListener listener, com.cmcm.a.a.a data) {
        parentListener = listener;
        ad = data;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("NativeAdMgr", "Ad image preloaded " + ad.getAdTitle());
        }
    }
}
