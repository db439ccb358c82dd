/*
 * Runs fingerprint authentication on the platform FingerprintManager, bound to a keystore key that
 * needs user authentication. Construction creates the key and prepares a cipher wrapped in a
 * CryptoObject. authenticate checks hardware and enrollment, retries that setup if it failed, and
 * starts a scan. Results arrive through AuthenticationCallbackImpl at onFingerprintSucceeded and
 * onFingerprintFailed, which forward to a weakly held FingerprintCallback unless
 * disableAuthentication has set lockScreenHidden. The cipherReady flag links setup and
 * authenticate.
 */
package com.alterel.applock.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import com.alterel.applocklib.bridge.DebugLogBridge;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

@TargetApi(23)
public class FingerprintAuthenticator {
    private static final boolean DEBUG = DebugLogBridge.enableLog;
    static final String logTag = FingerprintAuthenticator.class.getSimpleName();

    /**
     * Set by disableAuthentication and cleared by authenticate. While true, success and failure
     * events are dropped.
     */
    private boolean lockScreenHidden = false;
    private Context context;
    private CancellationSignal cancelSignal;
    private FingerprintManager fingerprintManager;
    private KeyStore keyStore;
    private FingerprintManager.CryptoObject cryptoObject;
    private KeyGenerator keyGenerator;
    private Cipher cipher;
    private boolean cancelled;
    private boolean cipherReady;
    private int failureCount = 0;
    private FingerprintManager.AuthenticationCallback authCallback;

    /**
     * Weak, so the authenticator does not keep the listener alive; each use checks for null first.
     */
    WeakReference<FingerprintCallback> callback;

    /**
     * The auth callback is created before initCrypto. A key that can't be made (no finger
     * enrolled) leaves the authenticator without a key; it then reports no enrolled finger.
     */
    public FingerprintAuthenticator(Context context1, FingerprintCallback fingerprintCallback) {
        authCallback = new AuthenticationCallbackImpl(this);
        callback = new WeakReference<FingerprintCallback>(fingerprintCallback);
        context = context1;
        initCrypto();
    }

    final void onFingerprintSucceeded() {
        if (lockScreenHidden) {
            if (DEBUG) {
                DebugLogBridge.log(logTag, "Lock screen is hided. Skip!");
            }
        } else if (callback != null && callback.get() != null) {
            callback.get().onSucceeded();
        }
    }

    final void onFingerprintFailed() {
        if (lockScreenHidden) {
            if (DEBUG) {
                DebugLogBridge.log(logTag, "Lock screen is hided. Skip!");
            }
        } else {
            failureCount++;
            if (callback != null && callback.get() != null) {
                callback.get().onFailed();
            }
        }
    }

    /**
     * Fetches the manager, key store, key generator and cipher again on every call, then generates
     * the key and initialises the cipher. cipherReady is true only if both steps finish.
     */
    private void initCrypto() {
        fingerprintManager = FingerprintUtils.getFingerprintManager(context);
        keyStore = FingerprintUtils.getKeyStore();
        keyGenerator = FingerprintUtils.getKeyGenerator();
        cipher = FingerprintUtils.getCipher(keyStore);
        cryptoObject = new FingerprintManager.CryptoObject(cipher);
        cipherReady = false;

        try {
            generateKey();
            // A false result (invalidated key) is only logged. RuntimeExceptions from generateKey
            // and initCipher are swallowed below, so construction still completes.
            cipherReady = initCipher();
            if (!cipherReady) {
                if (DebugLogBridge.enableLog) {
                    DebugLogBridge.log(logTag, "Failed to init Cipher.");
                }
            }
        } catch (Exception ex) {
        }
    }

    private boolean initCipher() {
        try {
            // The key store must be loaded before getKey. The key is read under the same alias
            // that generateKey writes.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey("cmsecurity_fingerprint_key", null);

            // Initialising for encryption binds the cipher to the key. Because that key needs user
            // authentication, the cipher in cryptoObject becomes usable only after a successful
            // scan.
            cipher.init(Cipher.ENCRYPT_MODE, key);

            return true;
        } catch (KeyPermanentlyInvalidatedException e ) {
            // The key was invalidated, e.g. after the enrolled fingerprints changed
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    public void generateKey() {
        try {
            keyStore.load(null);
            // The key allows encryption and decryption with CBC and PKCS7 padding.
            // setUserAuthenticationRequired ties its use to fingerprint authentication.
            keyGenerator.init(new
                    KeyGenParameterSpec.Builder("cmsecurity_fingerprint_key",
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException |
                InvalidAlgorithmParameterException
                | CertificateException | IOException exc) {
            // Wrapped unchecked so the catch in initCrypto absorbs it.
            throw new RuntimeException(exc);
        }
    }

    public void openSecuritySettings() {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        // NEW_TASK is needed because the context may not be an activity. A failure to start, such
        // as no matching settings screen, is ignored.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public boolean hasEnrolledFingerprints() {
        return fingerprintManager.hasEnrolledFingerprints();
    }

    public boolean isHardwareDetected() {
        return fingerprintManager.isHardwareDetected();
    }

    public boolean isAvailable() {
        return isHardwareDetected() && hasEnrolledFingerprints();
    }

    public void authenticate() {
        // Both hardware and at least one enrolled finger are required; otherwise nothing starts
        // and no callback is made.
        if (!isAvailable()) {
            if (DebugLogBridge.enableLog) {
                DebugLogBridge.log(logTag,
                        "Failed to authenticate due to fingerprint is unavailable.");
            }
            return;
        }
        // Retries the full setup once. If the cipher is still not ready, it returns without
        // starting a scan.
        if (!cipherReady) {
            initCrypto();
            if (!cipherReady) {
                if (DebugLogBridge.enableLog) {
                    DebugLogBridge.log(logTag, "Failed to authenticate due to cipher is not ready.");
                }
                return;
            }
        }
        // Reset just before scanning, which also reopens the event gate closed by
        // disableAuthentication.
        failureCount = 0;
        lockScreenHidden = false;
        startAuthentication(cryptoObject);
    }

    public void startAuthentication(FingerprintManager.CryptoObject cryptoObject) {
        // Each scan gets its own CancellationSignal, which stopAuthentication later uses. A null
        // handler leaves the callback thread to the platform.
        cancelSignal = new CancellationSignal();
        cancelled = false;
        fingerprintManager.authenticate(cryptoObject, cancelSignal, 0 /* flags */, authCallback, null);
    }

    public void stopAuthentication() {
        // Clears the signal after cancelling, so a second stop does nothing.
        if (cancelSignal != null) {
            cancelled = true;
            cancelSignal.cancel();
            cancelSignal = null;
        }
    }

    public void disableAuthentication() {
        // Resets the shared counters in FingerprintUnlockManager and closes the event gate before
        // cancelling. A late success or failure from the cancelled scan is then dropped.
        FingerprintUnlockManager.getInstance().resetCounters();
        lockScreenHidden = true;
        failureCount = 0;
        stopAuthentication();
    }
}
