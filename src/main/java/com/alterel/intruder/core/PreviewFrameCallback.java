package com.alterel.intruder.core;

import android.hardware.Camera;

import com.alterel.applocklib.bridge.DebugLogBridge;

/**
 * Decides on each preview frame when to take the picture, waiting past early frames and black
 * frames.
 */
class PreviewFrameCallback implements Camera.PreviewCallback
{
    final KnCameraPreview preview;

    PreviewFrameCallback(KnCameraPreview preview)
    {
        this.preview = preview;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera)
    {
        if (DebugLogBridge.enableLog)
        {
            DebugLogBridge.log("KnCameraPreview", "KnCameraPreview onPreviewFrame ");
        }

        // A frame has arrived, so the pending restoreTask is cancelled.
        if (preview.restoreTask != null)
        {
            preview.cameraHandler.removeCallbacks(preview.restoreTask);
            preview.restoreTask = null;
        }

        // Skip the first frames before checking for a black frame
        if (preview.cameraIndex < 5)
        {
            if (DebugLogBridge.enableLog)
            {
                DebugLogBridge.log("KnCameraPreview", "KnCameraPreview onPreviewFrame waiting for frames "+ preview.cameraIndex);
            }

            // cameraIndex counts frames; indexes 0 to 4 are skipped, so the first check is on the
            // sixth frame.
            preview.cameraIndex++;
        }
        else
        {
            // enabled is set just before takePicture, so later frames never start a second
            // capture.
            if (!preview.enabled)
            {
                if (!preview.inUse)
                {
                    int width = preview.previewSize.width;
                    int height = preview.previewSize.height;

                    // inUse marks the first checked frame as black. Once true it stays true, and
                    // later frames are not checked again.
                    preview.inUse = KnCameraPreview.isBlackFrame(data, width, height);
                }

                if (!preview.inUse)
                {
                    if (DebugLogBridge.enableLog)
                        DebugLogBridge.log("KnCameraPreview", "KnCameraPreview  onPreviewFrame not black frame take the picture now ");

                    preview.enabled = true;
                    preview.takePicture();
                }
                // Black frame: wait some more frames before taking the picture
                else if (true == preview.inUse)
                {
                    if (DebugLogBridge.enableLog)
                        DebugLogBridge.log("KnCameraPreview", "KnCameraPreview onPreviewFrame black frame detected mIsFirstFrameBlack = true ");

                    preview.inUse = true;

                    // After a black frame it waits until cameraIndex reaches 20, or 40 when
                    // isSupported(), counting the 5 frames already skipped. The picture is then
                    // taken on frame 21 or 41.
                    int frames = 20;

                    if (KnCameraPreview.isSupported())
                    {
                        if (DebugLogBridge.enableLog)
                            DebugLogBridge.log("KnCameraPreview", "wait for extra 20 frames");

                        frames = frames * 2;
                    }

                    if (preview.cameraIndex < frames)
                    {
                        if (DebugLogBridge.enableLog)
                            DebugLogBridge.log("KnCameraPreview", "KnCameraPreview onPreviewFrame waiting for frames (caused by black frame) "+ preview.cameraIndex+ " delayFrames = "+ frames);

                        preview.cameraIndex++;
                    }
                    else
                    {

                        if (KnCameraPreview.isBlackFrame(data, preview.previewSize.width,preview.previewSize.height)) ;

                        // After the wait the picture is taken whether or not the frame is still
                        // black.
                        preview.enabled = true;
                        preview.takePicture();
                    }
                }
            }
        }
    }
}
