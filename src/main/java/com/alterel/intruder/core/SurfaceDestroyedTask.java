package com.alterel.intruder.core;

/**
 * Hides the window once the preview surface is gone and tells the listener nothing.
 */
class SurfaceDestroyedTask implements Runnable
{
    final CameraWindowCallback owner;

    SurfaceDestroyedTask(CameraWindowCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.window.hideWindow();
    }
}
