package com.alterel.intruder.core;

import android.view.SurfaceHolder;

/**
 * Lets preview.setupCamera(holder) run later, on whatever thread runs this task.
 */
class SurfaceAttachTask implements Runnable
{
    final KnCameraPreview preview;
    final SurfaceHolder holder;

    SurfaceAttachTask(KnCameraPreview preview, SurfaceHolder holder)
    {
        this.preview = preview;
        this.holder = holder;
    }

    @Override
    public void run()
    {
        preview.setupCamera(holder);
    }
}
