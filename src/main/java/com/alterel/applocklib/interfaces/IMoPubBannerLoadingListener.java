package com.alterel.applocklib.interfaces;

import android.view.View;

/**
 * Told when a banner has loaded (with its view), failed (with an error code) or been clicked.
 */
public interface IMoPubBannerLoadingListener {
    void onBannerLoaded(View view);

    void onBannerLoadFailed(int errorCode);

    void onBannerClicked();
}
