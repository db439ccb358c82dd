/*
 * Stands in for the platform's AndroidKeyStore under Robolectric. It registers a Provider of that
 * name with a KeyStore service and an AES KeyGenerator service. The generator takes its alias from
 * the KeyGenParameterSpec passed to init, and it refuses specs that need user authentication while
 * no fingerprint is enrolled. Each generated key goes into the static KEYS map, and the store
 * reads, lists and deletes entries in that same map. Keys therefore outlive any single Store or
 * Generator instance.
 */
package com.alterel.applock.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's "AndroidKeyStore" for tests (Robolectric has none): AES keys generated under the
 * alias of their KeyGenParameterSpec and kept by alias.
 */
public class TestKeyStoreProvider extends Provider {
    /**
     * Shared by every Generator and Store, so the key store finds a key generated under an alias
     * under that same alias; within this class only engineDeleteEntry removes entries.
     */
    static final Map<String, Key> KEYS = new HashMap<>();

    public TestKeyStoreProvider() {
        super("AndroidKeyStore", 1.0, "test Android key store");
        // newInstance is overridden so the service builds Store directly instead of loading the
        // class by name; the parameter is ignored.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object param) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object param) {
                return new Generator();
            }
        });
    }

    public static class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        /** As on a device, a key that needs the user's finger can't be made while none is enrolled. */
        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            // The cast assumes a KeyGenParameterSpec, and any other spec type throws
            // ClassCastException. The alias is kept for engineGenerateKey, so this init must come
            // first: with only the other init overloads, alias stays null and the key is stored
            // under a null key in the HashMap.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            // Enrollment is read from the test application's FingerprintManager, so a test chooses
            // which path runs by enrolling a fingerprint, or not, before generating a key.
            if (((KeyGenParameterSpec) params).isUserAuthenticationRequired() && !RuntimeEnvironment.getApplication()
                    .getSystemService(FingerprintManager.class).hasEnrolledFingerprints()) {
                throw new InvalidAlgorithmParameterException("At least one fingerprint must be enrolled");
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // 16 random bytes give a 128-bit AES key; a later key for the same alias replaces the
            // earlier one in KEYS.
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(alias, key);
            return key;
        }
    }

    public static class Store extends KeyStoreSpi {
        /**
         * Passwords, certificates and creation dates play no part: only key entries exist, and
         * they all live in KEYS.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        /**
         * Loading and storing do nothing, so load(null) before use succeeds and entries come only
         * from KEYS.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
