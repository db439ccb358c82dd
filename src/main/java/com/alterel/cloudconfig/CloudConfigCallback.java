package com.alterel.cloudconfig;

import com.ijinshan.cloudconfig.callback.ICloudConfigCallback;

/**
 * A callback registered with the cloud-config SDK. It names the package whose config it follows.
 */
public abstract class CloudConfigCallback implements ICloudConfigCallback {

    @Override
    public abstract String getPkgName();
}
