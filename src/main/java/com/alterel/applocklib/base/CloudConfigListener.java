/*
 * Cloud config callback registered by AppLockLib.initCloudConfig; it reports the same package
 * string the SDK passes to CloudConfigEnv.setup.
 */
package com.alterel.applocklib.base;

import com.alterel.cloudconfig.CloudConfigCallback;

class CloudConfigListener extends CloudConfigCallback {
    final AppLockLib lib;

    CloudConfigListener(AppLockLib lib) {
        this.lib = lib;
    }

    @Override
    public String getPkgName() {
        return "com.alterel.applocksdk";
    }
}
