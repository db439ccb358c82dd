package com.alterel.intruder.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.AppUtils2;

import java.util.Arrays;

/**
 * Front-camera preview behind the 1x1 camera window. When the surface exists it opens the camera
 * on its own thread and starts the preview; PreviewFrameCallback takes the picture after the first
 * frames (skipping black ones), PictureSaveCallback saves it for the package that got the wrong
 * password (AppLockPref's wrong-password package). Failures are recorded per package as
 * AppLockPref's take-picture error, which the timeline shows.
 */
public class KnCameraPreview implements SurfaceHolder.Callback
{
    private static final String TAG = "KnCameraPreview";

    /** Error codes read by ShowPhotoTimeLineActivity.updateCameraFailedText. */
    static final int ERR_CAMERA_IN_USE = 2;
    static final int ERR_OPEN_FAILED = 3;
    static final int ERR_PREVIEW_FAILED = 4;
    static final int ERR_TAKE_PICTURE_FAILED = 5;

    /** Without a single preview frame by then, FallbackCaptureTask takes the picture. */
    private static final long FALLBACK_CAPTURE_DELAY = 2000L;

    /** Mean luma (0..255) below which a preview frame counts as black. */
    private static final int BLACK_FRAME_LUMA = 20;

    final Context context;
    final CameraEventListener listener;
    String wrongPasswordPkg;
    /** Set when the picture is kept apart from the intruder record, under the "_exp" name. */
    boolean intruderRecorded = false;
    long takePictureTime = 0L;
    Bitmap pictureBitmap;

    Runnable restoreTask;
    Handler cameraHandler;
    HandlerThread cameraThread;

    /** Preview frames seen so far. */
    int cameraIndex = 0;
    /** Set once the picture has been asked for. */
    boolean enabled = false;
    /** Set when the first checked frame was black. */
    boolean inUse = false;
    Camera.Size previewSize;

    private boolean savePicToInternal = true;
    private int savedSystemVolume = -1;

    public KnCameraPreview(Context context, SurfaceHolder holder, CameraEventListener listener)
    {
        this.context = context;
        this.listener = listener;
        this.wrongPasswordPkg = AppLockPref.getIns().getWrongPasswordPkgName();

        cameraThread = new HandlerThread("KnCameraPreview:CameraThread");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());

        holder.addCallback(this);
    }

    public void setSavePicToInternal(boolean enabled)
    {
        savePicToInternal = enabled;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        cameraHandler.post(new SurfaceAttachTask(this, holder));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        cameraHandler.post(new PreviewStartTask(this));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        cameraHandler.post(new PreviewStopTask(this));
        if (listener != null)
        {
            listener.onSurfaceDestroyed();
        }
    }

    /**
     * Opens the front camera (or the fallback CameraManager gives) and starts the preview on the
     * given surface. Runs on the camera thread.
     */
    void setupCamera(SurfaceHolder holder)
    {
        int cameraId = CameraManager.findFrontCameraId();
        if (cameraId < 0)
        {
            cameraId = 0;
        }

        if (CameraManager.isCameraInUse(cameraId))
        {
            onCameraError(ERR_CAMERA_IN_USE);
            return;
        }

        Camera camera = CameraManager.openCamera(cameraId);
        if (camera == null)
        {
            onCameraError(ERR_OPEN_FAILED);
            return;
        }

        try
        {
            previewSize = camera.getParameters().getPreviewSize();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            CameraManager.setCameraRotation(wm.getDefaultDisplay().getRotation() * 90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(new PreviewFrameCallback(this));
            camera.startPreview();
        }
        catch (Exception e)
        {
            if (DebugLogBridge.enableLog)
            {
                DebugLogBridge.log(TAG, "Failed to start preview: " + e);
            }
            onCameraError(ERR_PREVIEW_FAILED);
            return;
        }

        restoreTask = new FallbackCaptureTask(this);
        cameraHandler.postDelayed(restoreTask, FALLBACK_CAPTURE_DELAY);
    }

    /**
     * Starts the preview again on the open camera, with a fresh frame callback.
     */
    void restartPreview()
    {
        Camera camera = CameraManager.getCamera();
        if (camera == null)
        {
            return;
        }
        try
        {
            camera.stopPreview();
            camera.setPreviewCallback(new PreviewFrameCallback(this));
            camera.startPreview();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Takes the picture with the shutter sound muted; PictureSaveCallback gets the JPEG.
     */
    void takePicture()
    {
        Camera camera = CameraManager.getCamera();
        if (camera == null)
        {
            return;
        }
        muteShutter(camera);
        try
        {
            camera.setPreviewCallback(null);
            camera.takePicture(new ShutterSoundCallback(this), new EmptyPictureCallback(this),
                    new PictureSaveCallback(this));
        }
        catch (Exception e)
        {
            if (DebugLogBridge.enableLog)
            {
                DebugLogBridge.log(TAG, "Failed to take picture: " + e);
            }
            restoreAudioSettings();
            onCameraError(ERR_TAKE_PICTURE_FAILED);
        }
    }

    void stopPreview()
    {
        Camera camera = CameraManager.getCamera();
        if (camera != null)
        {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    private void muteShutter(Camera camera)
    {
        try
        {
            camera.enableShutterSound(false);
        }
        catch (Exception e)
        {
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null && savedSystemVolume < 0)
        {
            savedSystemVolume = am.getStreamVolume(AudioManager.STREAM_SYSTEM);
            am.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
        }
    }

    void restoreAudioSettings()
    {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null && savedSystemVolume >= 0)
        {
            am.setStreamVolume(AudioManager.STREAM_SYSTEM, savedSystemVolume, 0);
            savedSystemVolume = -1;
        }
    }

    /**
     * Stops the fallback and the preview and lets the camera go.
     */
    void releaseResources()
    {
        if (restoreTask != null)
        {
            cameraHandler.removeCallbacks(restoreTask);
            restoreTask = null;
        }
        try
        {
            stopPreview();
        }
        catch (Exception e)
        {
        }
        restoreAudioSettings();
        CameraManager.releaseSharedCamera();
    }

    /**
     * Records the package in the intruder app list (the timeline's list) and fixes the picture
     * time, before the photo is written. A picture not saved for the record keeps the list as it
     * is and is named apart.
     */
    void saveIntruderRecord()
    {
        intruderRecorded = !savePicToInternal;
        takePictureTime = AppLockPref.getIns().getAppTakePictureTime(wrongPasswordPkg);
        if (!intruderRecorded)
        {
            addToIntruderAppList(wrongPasswordPkg);
        }
    }

    private void onCameraError(int error)
    {
        if (DebugLogBridge.enableLog)
        {
            DebugLogBridge.log(TAG, "Camera error " + error + " for " + wrongPasswordPkg);
        }
        releaseResources();
        AppLockPref.getIns().setAppTakePictureErr(wrongPasswordPkg, error);
        addToIntruderAppList(wrongPasswordPkg);
        if (listener != null)
        {
            listener.onCameraFailed();
        }
    }

    private static synchronized void addToIntruderAppList(String pkg)
    {
        if (TextUtils.isEmpty(pkg))
        {
            return;
        }
        String list = AppLockPref.getIns().getIntruderAppList();
        if (TextUtils.isEmpty(list))
        {
            AppLockPref.getIns().setIntruderAppList(pkg);
        }
        else if (!Arrays.asList(list.split(",")).contains(pkg))
        {
            AppLockPref.getIns().setIntruderAppList(list + "," + pkg);
        }
    }

    /**
     * A preview frame (NV21: the luma plane comes first) is black when its mean luma, sampled
     * over the frame, is below BLACK_FRAME_LUMA. A frame without luma data counts as black.
     */
    static boolean isBlackFrame(byte[] data, int width, int height)
    {
        int size = width * height;
        if (data == null || size <= 0 || data.length < size)
        {
            return true;
        }
        int step = Math.max(1, size / 4096);
        long sum = 0;
        int count = 0;
        for (int i = 0; i < size; i += step)
        {
            sum += data[i] & 0xFF;
            count++;
        }
        return sum / count < BLACK_FRAME_LUMA;
    }

    /**
     * Devices whose front camera needs more frames to settle after a black start.
     */
    static boolean isSupported()
    {
        return AppUtils2.isSamsungNote3();
    }

    static Bitmap rotateBitmap(int degrees, Bitmap bitmap)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
