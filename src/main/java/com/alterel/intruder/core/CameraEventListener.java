package com.alterel.intruder.core;

/**
 * Events from the camera preview to its owner; onFileSaved2 carries whether the picture was
 * written.
 */
public interface CameraEventListener
{
    void onPictureTaken2();

    void onFileSaved2(boolean isSaved);

    void onCameraFailed2();

    void onSurfaceDestroyed2();

    void onEndService2();
}
