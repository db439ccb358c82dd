/*
 * Runnable handed to the native ad's showAd so that an ad click comes back to
 * NativeAdViewHolder.onAdClicked for reporting.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed.weathercard;

class AdClickRunnable implements Runnable {

    final NativeAdViewHolder holder;

    AdClickRunnable(NativeAdViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.onAdClicked();
    }
}
