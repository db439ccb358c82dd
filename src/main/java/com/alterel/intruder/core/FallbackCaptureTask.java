package com.alterel.intruder.core;

import com.alterel.applocklib.bridge.DebugLogBridge;

/**
 * Takes the picture if the shared camera is still open. It sets enabled first so
 * PreviewFrameCallback does not start a second capture. Failures are swallowed.
 */
class FallbackCaptureTask implements Runnable
{
    final KnCameraPreview preview;

    FallbackCaptureTask(KnCameraPreview preview)
    {
        this.preview = preview;
    }

    @Override
    public void run()
    {
        if (DebugLogBridge.enableLog)
        {
            DebugLogBridge.log("KnCameraPreview", "fallback to triiger take camera picture manually");
        }

        try
        {
            if (CameraManager.getCamera() != null)
            {
                preview.enabled = true;
                preview.takePicture();
            }
        }
        catch (Throwable e)
        {
        }
    }
}
