/*
 * startTakePicture raises takingPicture, then starts the service; onStartCommand creates one
 * IntruderCameraWindow on the first start, registers the service as its listener, passes the
 * save-location flag and shows it, and later starts reuse that window. The window's onEndService
 * or onFailed lowers the flag and stops the service, and onDestroy hides the window and lowers the
 * flag again, so it is cleared however the service ends.
 */
package com.alterel.intruder.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alterel.applocklib.bridge.DebugLogBridge;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hosts the 1x1 IntruderCameraWindow that takes the intruder picture, and stops itself when the
 * window reports the work finished or the camera failed. takingPicture is set from the start
 * request until then.
 */
public class CameraManService extends Service implements CameraCallback
{
    private static final String TAG = "AppLock.CameraManService";
    private static final String EXTRA_SAVE_PIC_TO_INTERNAL = "save_pic_to_internal";

    public static final AtomicBoolean takingPicture = new AtomicBoolean(false);

    private IntruderCameraWindow cameraWindow;

    public static void startTakePicture(Context context, boolean savePicToInternal)
    {
        // Set before the start request, so code reading the flag sees a picture in progress even
        // before onStartCommand runs.
        takingPicture.set(true);
        Intent intent = new Intent(context, CameraManService.class);
        intent.putExtra(EXTRA_SAVE_PIC_TO_INTERNAL, savePicToInternal);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        if (cameraWindow == null)
        {
            cameraWindow = new IntruderCameraWindow(this);
            cameraWindow.setListener(this);
        }
        // A null intent or a missing extra both mean saving internally.
        cameraWindow.setSavePicToInternal(intent == null || intent.getBooleanExtra(EXTRA_SAVE_PIC_TO_INTERNAL, true));
        cameraWindow.showWindow();
        // NOT_STICKY: if the process is killed, the system does not restart the service, so an
        // interrupted picture is not retried.
        return START_NOT_STICKY;
    }

    @Override
    public void onShow()
    {
        if (DebugLogBridge.debugEnabled)
        {
            DebugLogBridge.log(TAG, "camera window shown");
        }
    }

    @Override
    public void onHide()
    {
        if (DebugLogBridge.debugEnabled)
        {
            DebugLogBridge.log(TAG, "camera window hidden");
        }
    }

    @Override
    public void onEndService()
    {
        takingPicture.set(false);
        stopSelf();
    }

    @Override
    public void onFailed()
    {
        takingPicture.set(false);
        stopSelf();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (cameraWindow != null)
        {
            cameraWindow.hideWindow();
        }
        // Cleared here too, so a stop from the system or elsewhere cannot leave the flag stuck at
        // true.
        takingPicture.set(false);
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
