package com.alterel.intruder.core;

/**
 * Events from the camera preview to its owner; onSaved carries whether the picture was
 * written.
 */
public interface CameraEventListener
{
    void onPictureTaken();

    void onSaved(boolean isSaved);

    void onCameraFailed();

    void onSurfaceDestroyed();

    void onComplete();
}
