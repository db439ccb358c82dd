package com.alterel.intruder.core;

/**
 * Always hides the window; only a successful save goes on to end the service.
 */
class FileSavedTask implements Runnable
{
    final CameraWindowCallback owner;
    final boolean file_saved;

    FileSavedTask(CameraWindowCallback owner, boolean file_saved)
    {
        this.owner = owner;
        this.file_saved = file_saved;
    }

    @Override
    public void run()
    {
        owner.window.hideWindow();
        if (file_saved)
        {
            owner.onComplete();
        }
    }
}
