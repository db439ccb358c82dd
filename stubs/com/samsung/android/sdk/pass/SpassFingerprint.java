// Stand-in for com.samsung.android.sdk.pass.SpassFingerprint (Samsung Pass SDK, served by no
// registry; it drives the fingerprint sensor of Samsung devices). The device side is kept here as
// the device keeps it: the fingers registered on it, the identify request waiting for a touch, the
// registration the user is going through, and the 30 s denial after five failed touches. A test
// plays the user on the device with registerOnDevice (finishes a registration) and touchSensor
// (puts a finger on the sensor); resetDevice wipes the device between tests.
package com.samsung.android.sdk.pass;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class SpassFingerprint {
    public static final int STATUS_AUTHENTIFICATION_SUCCESS = 0;
    public static final int STATUS_AUTHENTIFICATION_FAILED = 16;

    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();
    }

    public interface RegisterListener {
        void onFinished();
    }

    private static final int MAX_FAILED_TOUCHES = 5;
    private static final long DENIAL_MS = 30000L;

    private static final List<String> registeredFingers = new ArrayList<String>();
    private static IdentifyListener pendingIdentify;
    private static RegisterListener pendingRegister;
    private static int identifiedIndex = -1;
    private static int failedTouches = 0;
    private static long deniedUntil = 0;
    /** Title of the identify dialog the last startIdentifyWithDialog put up, null for none. */
    private static String shownDialogTitle;

    private String dialogTitle;
    private int dialogBgTransparency = 255;

    public SpassFingerprint(Context context) {
        if (!Spass.hasFingerprintService(context)) {
            throw new UnsupportedOperationException("Fingerprint Service is not supported in the device");
        }
    }

    public boolean hasRegisteredFinger() {
        return !registeredFingers.isEmpty();
    }

    public void startIdentify(IdentifyListener listener) {
        if (registeredFingers.isEmpty()) {
            throw new IllegalStateException("There is no registered finger");
        }
        if (pendingIdentify != null) {
            throw new IllegalStateException("Identify request is already in progress");
        }
        if (SystemClock.elapsedRealtime() < deniedUntil) {
            throw new SpassInvalidStateException("Identify request is denied",
                    SpassInvalidStateException.STATUS_OPERATION_DENIED);
        }
        pendingIdentify = listener;
        listener.onReady();
    }

    public void startIdentifyWithDialog(Context context, IdentifyListener listener, boolean enablePassword) {
        startIdentify(listener);
        shownDialogTitle = dialogTitle;
    }

    public void cancelIdentify() {
        if (pendingIdentify == null) {
            throw new IllegalStateException("No Identify request");
        }
        pendingIdentify = null;
        shownDialogTitle = null;
    }

    /** 1-based index of the finger that the last successful identify matched. */
    public int getIdentifiedFingerprintIndex() {
        return identifiedIndex;
    }

    public void setDialogTitle(String title, int color) {
        dialogTitle = title;
    }

    public void setDialogBgTransparency(int transparency) {
        dialogBgTransparency = transparency;
    }

    /** Opens the device's registration; the listener hears when the user leaves it. */
    public void registerFinger(Context context, RegisterListener listener) {
        pendingRegister = listener;
    }

    // ---- the device, played by a test ----

    /** The user registers a finger in the registration screen and leaves it. */
    public static void registerOnDevice(String finger) {
        registeredFingers.add(finger);
        RegisterListener listener = pendingRegister;
        pendingRegister = null;
        if (listener != null) {
            listener.onFinished();
        }
    }

    public static boolean isRegistering() {
        return pendingRegister != null;
    }

    public static boolean isIdentifying() {
        return pendingIdentify != null;
    }

    public static String getShownDialogTitle() {
        return shownDialogTitle;
    }

    /**
     * A finger touches the sensor. It ends the waiting identify request, if any, with success for
     * a registered finger and failure otherwise; returns whether a request was waiting.
     */
    public static boolean touchSensor(String finger) {
        IdentifyListener listener = pendingIdentify;
        if (listener == null) {
            return false;
        }
        pendingIdentify = null;
        shownDialogTitle = null;
        listener.onStarted();
        int index = registeredFingers.indexOf(finger);
        if (index >= 0) {
            identifiedIndex = index + 1;
            failedTouches = 0;
            listener.onFinished(STATUS_AUTHENTIFICATION_SUCCESS);
        } else {
            if (++failedTouches >= MAX_FAILED_TOUCHES) {
                failedTouches = 0;
                deniedUntil = SystemClock.elapsedRealtime() + DENIAL_MS;
            }
            listener.onFinished(STATUS_AUTHENTIFICATION_FAILED);
        }
        return true;
    }

    public static void resetDevice() {
        registeredFingers.clear();
        pendingIdentify = null;
        pendingRegister = null;
        identifiedIndex = -1;
        failedTouches = 0;
        deniedUntil = 0;
        shownDialogTitle = null;
    }
}
