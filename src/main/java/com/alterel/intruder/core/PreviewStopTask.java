package com.alterel.intruder.core;

/**
 * Resources are released before the camera thread is quit, while its looper still runs.
 */
class PreviewStopTask implements Runnable
{
    final KnCameraPreview preview;

    PreviewStopTask(KnCameraPreview preview)
    {
        this.preview = preview;
    }

    @Override
    public void run()
    {
        preview.releaseResources();

        if (preview.cameraThread != null)
        {
            preview.cameraThread.quit();
        }
    }
}
