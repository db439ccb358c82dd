package com.alterel.applocklib.interfaces;

/**
 * Loads a web banner ad and reports the outcome to the listener.
 */
public interface IMoPubBannerLoader {
    void load(IMoPubBannerLoadingListener listener);
}
