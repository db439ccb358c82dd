/*
 * Holder subclass whose create builds a new NativeAdController; the controller's getInstance goes
 * through it.
 */
package com.alterel.applocklib.ad;

import com.alterel.applocklib.utils.SingletonHolder;

final class NativeAdControllerFactory extends SingletonHolder {
    @Override
    public Object create() {
        return newAdManager();
    }

    public NativeAdController newAdManager() {
        return new NativeAdController();
    }
}
