// Stand-in for the cloud-config SDK's callback type (com.ijinshan.cloudconfig.callback), which no
// registry serves: a callback names the package whose config it follows.
package com.ijinshan.cloudconfig.callback;

public interface ICloudConfigCallback {
    String getPkgName();
}
