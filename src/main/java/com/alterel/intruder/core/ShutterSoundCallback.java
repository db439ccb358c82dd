package com.alterel.intruder.core;

import android.hardware.Camera;

/**
 * Nothing is done when the shutter fires.
 */
class ShutterSoundCallback implements Camera.ShutterCallback
{
    final KnCameraPreview preview;

    ShutterSoundCallback(KnCameraPreview preview)
    {
        this.preview = preview;
    }

    @Override
    public void onShutter()
    {

    }
}
