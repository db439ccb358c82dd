package com.alterel.intruder.core;

/**
 * What IntruderCameraWindow reports to its host (CameraManService): the window shown or hidden,
 * the picture work finished, or the camera failed.
 */
public interface CameraCallback
{
    void onShow();

    void onHide();

    void onEndService();

    void onFailed();
}
