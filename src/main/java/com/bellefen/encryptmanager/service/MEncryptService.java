package com.bellefen.encryptmanager.service;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface MEncryptService extends IInterface
{
    boolean isProtectionEnabled() throws RemoteException;
    boolean addEncryptedApp(String packageName) throws RemoteException;
    String getAppSecret(String packageName) throws RemoteException;
    int getEncryptedAppCount() throws RemoteException;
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
    Map getAllSettings() throws RemoteException;
    
    boolean registerCallback(ITinnoFigurePrintCallback callback) throws RemoteException;
    
    boolean isPolicyActive() throws RemoteException;
    
    boolean isTrustedDevice() throws RemoteException;
    
    boolean isRecoveryEnabled() throws RemoteException;
}
