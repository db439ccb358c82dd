package com.alterel.intruder.core;

import com.alterel.applocklib.bridge.DebugLogBridge;

/**
 * Passes camera events to the window. Events that change the window are posted to its main-thread
 * handler instead of running on the calling thread.
 */
class CameraWindowCallback implements CameraEventListener
{
    final IntruderCameraWindow window;

    CameraWindowCallback(IntruderCameraWindow window)
    {
        this.window = window;
    }

    /**
     * Only logs here; the window stays shown until the file is saved, the camera fails or the
     * surface is destroyed.
     */
    @Override
    public void onPictureTaken()
    {
        if (DebugLogBridge.debugEnabled)
        {
            DebugLogBridge.log("AppLockCameraWindow", "onPictureTaken(), finish.");
        }
    }

    @Override
    public void onCameraFailed()
    {
        if (DebugLogBridge.debugEnabled)
        {
            DebugLogBridge.log("AppLockCameraWindow", "onCameraFailed(), finish.");
        }

        window.handler.post(new CameraFailedTask(this));
    }

    @Override
    public void onSurfaceDestroyed()
    {
        if (DebugLogBridge.debugEnabled)
        {
            DebugLogBridge.log("AppLockCameraWindow", "onSurfaceDestroyed(), finish.");
        }

        window.handler.post(new SurfaceDestroyedTask(this));
    }

    @Override
    public void onSaved(boolean isSaved)
    {
        if (DebugLogBridge.debugEnabled)
        {
            DebugLogBridge.log("AppLockCameraWindow", "onFileSaved(), finish.");
        }

        long endTime = System.currentTimeMillis();
        // Milliseconds since the window was last shown; 5 * 60 * 1000 = 300000 ms is five minutes.
        long interval = endTime - window.startTime;

        if (interval > 5 * 60 * (1000)) // 5 minutes
        {
        }

        window.handler.post(new FileSavedTask(this, isSaved));
    }

    /**
     * Called directly, or by FileSavedTask on the main thread after a successful save.
     */
    @Override
    public void onComplete()
    {
        if (DebugLogBridge.debugEnabled)
        {
            DebugLogBridge.log("AppLockCameraWindow", "onEndService(), finish.");
        }

        if (window.listener != null)
        {
            window.listener.onEndService();
        }
    }
}
