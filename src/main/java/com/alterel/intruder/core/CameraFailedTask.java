package com.alterel.intruder.core;

/**
 * Hides the window before reporting the failure, so the listener sees it already gone.
 */
class CameraFailedTask implements Runnable
{
    final CameraWindowCallback owner;

    CameraFailedTask(CameraWindowCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.window.hideWindow();

        if (owner.window.listener != null)
        {
            owner.window.listener.onFailed();
        }
    }
}
