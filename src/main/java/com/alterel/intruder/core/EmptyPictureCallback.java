package com.alterel.intruder.core;

import android.hardware.Camera;

/**
 * Accepts and ignores the picture data it is given.
 */
class EmptyPictureCallback implements Camera.PictureCallback
{
    final KnCameraPreview preview;

    EmptyPictureCallback(KnCameraPreview preview)
    {
        this.preview = preview;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera)
    {
    }
}
