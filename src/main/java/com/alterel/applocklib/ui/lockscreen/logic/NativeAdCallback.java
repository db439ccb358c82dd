/*
 * Receives the native ad that NativeAdLoader posts back after fetching.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

import com.alterel.applocklib.interfaces.INativeAd;

abstract interface NativeAdCallback {
    public abstract void onAdLoaded(INativeAd ad);
}
