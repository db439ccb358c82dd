/*
 * Declares the Binder contract for an encryption management service, along with its server-side
 * dispatcher. A caller gets an MEncryptService from a binder through Stub.asInterface, and a
 * concrete Stub subclass supplies the method bodies. onTransact maps each transaction code from 1
 * to 27 to one of those methods. Every dispatched call runs in the same order: check the interface
 * token, read the arguments in a fixed order, run the method, write the no-exception header, then
 * write the result. Code 24 links this service to ITinnoFigurePrintCallback by turning an incoming
 * binder into a callback object.
 */
package com.bellefen.encryptmanager.service;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

/**
 * The codes in Stub.onTransact follow the order of these declarations, from 1 for
 * isProtectionEnabled up to 27 for isRecoveryEnabled. A caller's transaction numbers must use that
 * same numbering, or it reaches the wrong method.
 */
public interface MEncryptService extends IInterface
{
    boolean isProtectionEnabled() throws RemoteException;
    boolean addEncryptedApp(String packageName) throws RemoteException;
    String getAppSecret(String packageName) throws RemoteException;
    int getEncryptedAppCount() throws RemoteException;
    /**
     * On the wire, appId travels as an int between two strings, and decryptData uses exactly the
     * same layout.
     */
    String encryptData(String data, int appId, String secret) throws RemoteException;
    String decryptData(String encryptedData, int appId, String secret) throws RemoteException;
    String getServiceVersion() throws RemoteException;
    int getStatus() throws RemoteException;
    String[] getEncryptedApps() throws RemoteException;
    boolean isAppEncrypted(String packageName) throws RemoteException;
    String getAppHash(String packageName) throws RemoteException;
    String getAppKey(String packageName) throws RemoteException;
    
    String getPasswordForUser(int userId, String packageName) throws RemoteException;
    
    boolean isFingerprintSupported() throws RemoteException;
    boolean isFingerprintEnrolled() throws RemoteException;
    
    boolean isScreenLocked() throws RemoteException;
    boolean isSecureMode() throws RemoteException;
    boolean isDeviceEncrypted() throws RemoteException;
    boolean isBootLocked() throws RemoteException;
    boolean isKeyStoreReady() throws RemoteException;
    boolean isSyncEnabled() throws RemoteException;
    
    boolean isDebugMode() throws RemoteException;
    /**
     * The map is raw because the Stub sends it with Parcel.writeMap, so every key and value must
     * be a type that Parcel.writeValue can write.
     */
    Map getAllSettings() throws RemoteException;
    
    /**
     * The callback arrives as a binder, and the Stub converts it with
     * ITinnoFigurePrintCallback.Stub.asInterface before calling this method.
     */
    boolean registerCallback(ITinnoFigurePrintCallback callback) throws RemoteException;
    
    boolean isPolicyActive() throws RemoteException;
    
    boolean isTrustedDevice() throws RemoteException;
    
    boolean isRecoveryEnabled() throws RemoteException;

    public static abstract class Stub extends Binder implements MEncryptService
    {
        /**
         * Returns null for a null binder and the Stub itself when the binder lives in this
         * process. Any other binder is wrapped in an EncryptServiceProxy.
         */
        public static MEncryptService asInterface(IBinder binder)
        {
            if (binder == null) {
                return null;
            }

            // queryLocalInterface finds an object only if it was attached under this exact
            // descriptor, which is what the constructor does.
            IInterface local = binder.queryLocalInterface("com.bellefen.encryptmanager.service.MEncryptService");
            if (local != null && local instanceof MEncryptService) {
                return (MEncryptService)local;
            }
            return new EncryptServiceProxy(binder);
        }

        public Stub()
        {
            // Attaching under the descriptor is what lets asInterface in the same process hand
            // back this object instead of a proxy.
            this.attachInterface(this, "com.bellefen.encryptmanager.service.MEncryptService");
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch (code)
            {
                // Answers the framework's descriptor query without a token check; this string must
                // equal the one enforced in every case below.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.bellefen.encryptmanager.service.MEncryptService");
                    return true;

                // Booleans go back as int 1 or 0, placed after the no-exception header that the
                // client reads first.
                case 1: // isProtectionEnabled
                {
                    // enforceInterface throws SecurityException when the caller's token names
                    // another interface, so a request built for a different service is never
                    // dispatched here.
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isProtectionEnabled();
                    // The no-exception header is written only after the call returns. If the
                    // implementation throws, no result is written by this case.
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 2: // addEncryptedApp
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    // readString can yield null, and that null passes straight to the
                    // implementation. Arguments must be read in the order the client wrote them.
                    String packageName = data.readString();
                    boolean result = addEncryptedApp(packageName);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 3: // getAppSecret
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    String packageName = data.readString();
                    String result = getAppSecret(packageName);
                    reply.writeNoException();
                    // writeString accepts null, so a missing secret reaches the client as null
                    // instead of failing the transaction.
                    reply.writeString(result);
                    return true;
                }

                case 4: // getEncryptedAppCount
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    int result = getEncryptedAppCount();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case 5: // encryptData
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    // Reads three values in fixed order: text, then appId, then secret. Swapping
                    // the two string reads would hand the secret in as the text.
                    String plainText = data.readString();
                    int appId = data.readInt();
                    String secret = data.readString();
                    String result = encryptData(plainText, appId, secret);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }

                case 6: // decryptData
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    // Uses the same wire layout as code 5: string, int, string.
                    String encryptedData = data.readString();
                    int appId = data.readInt();
                    String secret = data.readString();
                    String result = decryptData(encryptedData, appId, secret);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }

                case 7: // getServiceVersion
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    String result = getServiceVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }

                case 8: // getStatus
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    int result = getStatus();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case 9: // getEncryptedApps
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    String[] result = getEncryptedApps();
                    reply.writeNoException();
                    // writeStringArray writes the length first, with -1 for a null array, then
                    // each element.
                    reply.writeStringArray(result);
                    return true;
                }

                case 10: // isAppEncrypted
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    String packageName = data.readString();
                    boolean result = isAppEncrypted(packageName);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 11: // getAppHash
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    String packageName = data.readString();
                    String result = getAppHash(packageName);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }

                case 12: // getAppKey
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    String packageName = data.readString();
                    String result = getAppKey(packageName);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }

                case 13: // getPasswordForUser
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    // Reads the int userId before the package name, matching both the parameter
                    // order and what the client must write.
                    int userId = data.readInt();
                    String packageName = data.readString();
                    String result = getPasswordForUser(userId, packageName);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }

                // Codes 14 to 22 share one shape: no arguments, a token check, the call, then 1 or
                // 0.
                case 14: // isFingerprintSupported
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isFingerprintSupported();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 15: // isFingerprintEnrolled
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isFingerprintEnrolled();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 16: // isScreenLocked
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isScreenLocked();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 17: // isSecureMode
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isSecureMode();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 18: // isDeviceEncrypted
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isDeviceEncrypted();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 19: // isBootLocked
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isBootLocked();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 20: // isKeyStoreReady
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isKeyStoreReady();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 21: // isSyncEnabled
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isSyncEnabled();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 22: // isDebugMode
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isDebugMode();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 23: // getAllSettings
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    // If the map holds a value that Parcel cannot write, writeMap throws after the
                    // no-exception header is already in the reply.
                    Map result = getAllSettings();
                    reply.writeNoException();
                    reply.writeMap(result);
                    return true;
                }

                case 24: // registerCallback
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    // readStrongBinder gives null when the client sent no binder. asInterface then
                    // returns null, so registerCallback must cope with a null callback.
                    IBinder binder = data.readStrongBinder();
                    // A callback from another process comes back wrapped in
                    // ITinnoFigurePrintCallbackProxy, so each onResult on it is sent one-way and
                    // never waits.
                    ITinnoFigurePrintCallback callback = ITinnoFigurePrintCallback.Stub.asInterface(binder);
                    boolean result = registerCallback(callback);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // Codes 25 to 27 return booleans in the same 1 or 0 form as codes 14 to 22.
                case 25: // isPolicyActive
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isPolicyActive();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 26: // isTrustedDevice
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isTrustedDevice();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case 27: // isRecoveryEnabled
                {
                    data.enforceInterface("com.bellefen.encryptmanager.service.MEncryptService");
                    boolean result = isRecoveryEnabled();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
            }

            // Unknown codes fall through to Binder.onTransact, which handles the framework's own
            // transactions and returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
