/*
 * Listener attached to the controller's secondary manager. Its single-argument callback forwards
 * to the controller's AdReadyCallback when one is set, and the other two callbacks do nothing.
 */
package com.alterel.applocklib.ad;

class SecondaryAdListener implements com.cmcm.a.a.f {

    final NativeAdController adManager;

    SecondaryAdListener(NativeAdController manager) {
        adManager = manager;
    }

    @Override
    public void a(com.cmcm.a.a.a adData) {
        if (adManager.adCallback != null) {
            adManager.adCallback.onAdReady();
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int errorCode) {
    }
}
