package com.alterel.intruder.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.alterel.applocklib.R;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * The device side of the intruder selfie: Robolectric's camera shadow with a back and a front
 * camera whose picture is a JPEG made here, preview frames of a chosen brightness, and the
 * surface the camera window gets.
 */
public class CameraRig {
    public static int pictures;
    static boolean busy;
    private static android.content.Context libContext;

    /** ShadowCamera hands out an empty picture; this one hands out the JPEG the sensor "sees". */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        @Implementation
        protected static Camera open(int id) {
            if (busy) throw new RuntimeException("Fail to connect to camera service");
            return ShadowCamera.open(id);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpeg) {
            pictures++;
            shutter.onShutter();
            raw.onPictureTaken(null, null);
            jpeg.onPictureTaken(jpeg(), null);
        }
    }

    public static void install(Application app) {
        // The library and its pref store keep the first test's application (one process per JVM
        // here): point it at this one and give the intruder prefs a fresh install's values.
        libContext = AppLockLib.getContext();
        setLibContext(app);
        AppLockPref pref = AppLockPref.getIns();
        pref.setIntruderSelfie(true);
        pref.setFirstTimeShownPic(true);
        pref.setIntruderSelfieTimes(3);
        pref.setIntruderSelfieAutoSave(true);
        pref.setIntruderAppList("");
        pref.setWrongPasswordPkgName("");
        pref.setNeedToShowPic(false);
        pref.setNeedToShowIntruderSelfieExperienceDialog(true);
        pref.setNeedToShowIntruderSelfieThresoldCard(true);
        pref.setIntruderSelfieRetryTimesItemShownTimes(0);
        pictures = 0;
        busy = false;
        CameraManService.takingPicture.set(false);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
    }

    /** The library outlives the test here: leave it as it was and its pref store empty. */
    public static void uninstall() {
        AppLockPref.getIns().clear();
        setLibContext(libContext);
    }

    private static void setLibContext(android.content.Context context) {
        ReflectionHelpers.callInstanceMethod(AppLockLib.getIns(), "setContext",
                ReflectionHelpers.ClassParameter.from(android.content.Context.class, context));
    }

    /** A portrait 240x320 JPEG: grey room, a face. */
    public static byte[] jpeg() {
        Bitmap bmp = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.rgb(120, 130, 140));
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.rgb(230, 190, 160));
        c.drawOval(60, 70, 180, 230, p);
        p.setColor(Color.rgb(40, 40, 40));
        c.drawCircle(95, 135, 10, p);
        c.drawCircle(145, 135, 10, p);
        c.drawRect(100, 185, 140, 195, p);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Reads a saved photo (decodeFile's native path needs java.io opened to it). */
    public static Bitmap decode(java.io.File file) {
        try {
            byte[] data = java.nio.file.Files.readAllBytes(file.toPath());
            return android.graphics.BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the service the start request asked for and lets the window's surface appear. */
    public static void startCameraService(Application app) {
        Intent request;
        do {
            request = shadowOf(app).getNextStartedService();
        } while (request.getComponent() == null
                || !CameraManService.class.getName().equals(request.getComponent().getClassName()));
        Robolectric.buildService(CameraManService.class, request).create().startCommand(0, 1);
        WindowManager wm = (WindowManager) app.getSystemService(Application.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        SurfaceView surface = views.get(views.size() - 1).findViewById(R.id.applock_take_picture_surface);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) cb.surfaceCreated(holder);
        waitFor(() -> !CameraManService.takingPicture.get() || CameraManager.getCamera() != null
                && ((ShadowCamera) Shadow.extract(CameraManager.getCamera())).isPreviewing());
    }

    /** The whole capture after a start request: the window, its camera, bright frames, the save. */
    public static void takePhoto(Application app) {
        startCameraService(app);
        frames(6, 128);
        waitFor(() -> !CameraManService.takingPicture.get());
    }

    /** Sends n preview frames of the given luma while the preview still takes them. */
    public static void frames(int n, int luma) {
        for (int i = 0; i < n && CameraManager.getCamera() != null; i++) {
            Camera.Size size = CameraManager.getCamera().getParameters().getPreviewSize();
            byte[] nv21 = new byte[size.width * size.height * 3 / 2];
            java.util.Arrays.fill(nv21, 0, size.width * size.height, (byte) luma);
            java.util.Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 128);
            ((ShadowCamera) Shadow.extract(CameraManager.getCamera())).invokePreviewCallback(nv21);
        }
    }

    /** Runs main-thread tasks until the condition holds (the camera and saver use own threads). */
    public static void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }
}
