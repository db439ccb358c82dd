/*
 * Singleton holder whose create hook returns a new PackageInfoBridge through the overridable
 * createInstance factory.
 */
package com.alterel.applocklib.bridge;

import com.alterel.applocklib.utils.SingletonHolder;

final class PackageInfoBridgeHolder extends SingletonHolder {

    @Override
    protected Object create() {
        return createInstance();
    }

    protected PackageInfoBridge createInstance() {
        return new PackageInfoBridge();
    }
}
