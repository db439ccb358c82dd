package com.bellefen.encryptmanager.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.alterel.applocklib.base.AppLockLib;

/**
 * The app's client of the vendor's encryption service (MEncryptService in the package
 * com.bellefen.encryptmanager), which holds the lock password, the safe question and the
 * fingerprint state on that vendor's devices. While the service is not bound every query answers
 * false, -1 or null and every store does nothing. Mode, key, result code and secret are the
 * values the password and safe question screens hand over between their steps.
 */
public class EncryptManager {

    private static final String SERVICE_PACKAGE = "com.bellefen.encryptmanager";
    private static final String SERVICE_ACTION = "com.bellefen.encryptmanager.service.MEncryptService";

    private static EncryptManager sInstance;

    private volatile MEncryptService service;
    private int mode;
    private String key;
    private int resultCode;
    private String secret;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = MEncryptService.Stub.asInterface(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public static synchronized EncryptManager getInstance() {
        if (sInstance == null) {
            sInstance = new EncryptManager();
        }
        return sInstance;
    }

    public void bindService() {
        Context context = AppLockLib.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(SERVICE_ACTION);
        intent.setPackage(SERVICE_PACKAGE);
        try {
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
        }
    }

    public MEncryptService getService() {
        return service;
    }

    public boolean isFingerprintSupported() {
        MEncryptService s = service;
        try {
            return s != null && s.isFingerprintSupported();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Whether a fingerprint is enrolled with the service.
     */
    public boolean isAuthenticated() {
        MEncryptService s = service;
        try {
            return s != null && s.isRecoveryEnabled();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Whether the service holds a lock password.
     */
    public boolean isLocked() {
        MEncryptService s = service;
        try {
            return s != null && s.isProtectionEnabled();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * The kind of the password the service holds: 0 for a passcode, otherwise a pattern.
     */
    public int getRetryCount() {
        MEncryptService s = service;
        try {
            return s != null ? s.getStatus() : -1;
        } catch (RemoteException e) {
            return -1;
        }
    }

    /**
     * The index of the safe question the service holds, -1 for none.
     */
    public int getAttemptCount() {
        MEncryptService s = service;
        try {
            return s != null ? s.getEncryptedAppCount() : -1;
        } catch (RemoteException e) {
            return -1;
        }
    }

    public String[] getSecurityQuestions() {
        MEncryptService s = service;
        try {
            return s != null ? s.getEncryptedApps() : null;
        } catch (RemoteException e) {
            return null;
        }
    }

    /**
     * Checks a safe question answer.
     */
    public boolean checkPassword(String answer) {
        MEncryptService s = service;
        try {
            return s != null && s.addEncryptedApp(answer);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Checks a passcode or described pattern against the held lock password.
     */
    public boolean verifyKey(String input) {
        MEncryptService s = service;
        try {
            return s != null && s.isAppEncrypted(input);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Stores the safe question index and its answer.
     */
    public void storeRecord(int questionIndex, String answer) {
        MEncryptService s = service;
        try {
            if (s != null) {
                s.getPasswordForUser(questionIndex, answer);
            }
        } catch (RemoteException e) {
        }
    }

    /**
     * Stores a new passcode with the safe question index and answer.
     */
    public void saveSecret(String passcode, int questionIndex, String answer) {
        MEncryptService s = service;
        try {
            if (s != null) {
                s.encryptData(passcode, questionIndex, answer);
            }
        } catch (RemoteException e) {
        }
    }

    /**
     * Stores a new described pattern with the safe question index and answer.
     */
    public void saveAnswer(String pattern, int questionIndex, String answer) {
        MEncryptService s = service;
        try {
            if (s != null) {
                s.decryptData(pattern, questionIndex, answer);
            }
        } catch (RemoteException e) {
        }
    }

    /**
     * Replaces the held password with a new passcode.
     */
    public void changeKey(String passcode) {
        MEncryptService s = service;
        try {
            if (s != null) {
                s.getAppKey(passcode);
            }
        } catch (RemoteException e) {
        }
    }

    /**
     * Replaces the held password with a new described pattern.
     */
    public void resetPassword(String pattern) {
        MEncryptService s = service;
        try {
            if (s != null) {
                s.getAppSecret(pattern);
            }
        } catch (RemoteException e) {
        }
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
