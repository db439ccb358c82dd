/*
 * Supplies an INativeAd on request; the library reaches it through
 * IAppLockLib.getNativeAdProvider().
 */
package com.alterel.applocklib.interfaces;

public interface INativeAdProvider {
    public INativeAd getAd();

}
