/*
 * Runnable that NativeAdProviderImpl.getAd starts on a new thread to ask NativeAdController to
 * fetch an ad.
 */
package com.alterel.applocklib.base;

import android.os.Looper;

import com.alterel.applocklib.ad.NativeAdController;

class NativeAdLoader implements Runnable {

    final NativeAdProviderImpl provider;

    NativeAdLoader(NativeAdProviderImpl provider) {
        this.provider = provider;
    }

    public void run() {
        // Looper.prepare throws if a thread already has a Looper, so each run needs a fresh
        // thread.
        Looper.prepare();
        NativeAdController.getInstance().fetchAd();
    }
}
