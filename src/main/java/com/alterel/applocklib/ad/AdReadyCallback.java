/*
 * Callback that NativeAdController holds and that its secondary-manager listener invokes when that
 * manager reports an ad.
 */
package com.alterel.applocklib.ad;

public interface AdReadyCallback {
    public void onAdReady();
}
