/*
 * Hands the logic's current native ad to the loader's callback, running on the logic's UI handler.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

class NativeAdLoadedRunnable implements Runnable {
    final NativeAdLoader loader;

    NativeAdLoadedRunnable(NativeAdLoader nativeAdLoader) {
        loader = nativeAdLoader;
    }

    @Override
    public void run() {
        loader.callback.onAdLoaded(loader.logic.nativeAd);
    }
}
