package com.alterel.intruder.core;

/**
 * Posted task that calls restartPreview on the thread that runs it.
 */
class PreviewStartTask implements Runnable
{
    final KnCameraPreview preview;

    PreviewStartTask(KnCameraPreview preview)
    {
        this.preview = preview;
    }

    @Override
    public void run()
    {
        preview.restartPreview();
    }
}
