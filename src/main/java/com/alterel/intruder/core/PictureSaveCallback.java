package com.alterel.intruder.core;

import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.alterel.applocklib.bridge.DebugLogBridge;

/**
 * Decodes the JPEG and saves it on its own thread. It then always stops the preview, restores
 * audio and releases the shared camera before reporting.
 */
class PictureSaveCallback implements Camera.PictureCallback
{
    final KnCameraPreview preview;

    PictureSaveCallback(KnCameraPreview preview)
    {
        this.preview = preview;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera)
    {
        DebugLogBridge.log("KnCameraPreview", "onPictureTaken()");
        try
        {
            // Null data throws here and skips the save, but the cleanup in finally still runs.
            preview.pictureBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            new PhotoSaveThread(preview, preview.pictureBitmap).start();
        }
        catch (Throwable e)
        {
            //do nothing
        }
        finally
        {
            // Cleanup failures are swallowed so the listener is still notified.
            try
            {
                preview.stopPreview();
                preview.restoreAudioSettings();
                CameraManager.releaseSharedCamera();
            }
            catch (Throwable t)
            {
            }

            if (preview.listener != null)
            {
                preview.listener.onPictureTaken();
            }
        }
    }
}
