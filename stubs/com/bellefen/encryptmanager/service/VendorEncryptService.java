// Stand-in for the vendor's encryption service (the MEncryptService that the host program
// com.bellefen.encryptmanager runs on that vendor's devices), which can't be had. It keeps what the
// app gives it: the lock password and its kind, the safe question index and answer, the fingerprint
// callback. Tests register it with ShadowApplication.setComponentNameAndServiceForBindService.
package com.bellefen.encryptmanager.service;

import java.util.HashMap;
import java.util.Map;

public class VendorEncryptService extends MEncryptService.Stub {
    /** Kind of the held password: 0 passcode, 1 pattern. */
    public int passwordKind = -1;
    public String password;
    public int questionIndex = -1;
    public String answer;
    public String[] questions = {"Question 1", "Question 2", "Question 3", "Question 4", "Question 5"};
    public boolean fingerprintSupported;
    public boolean fingerprintEnrolled;
    public ITinnoFigurePrintCallback callback;

    private void keep(String password, int kind) {
        this.password = password;
        this.passwordKind = kind;
    }

    @Override public boolean isProtectionEnabled() { return password != null; }
    @Override public boolean addEncryptedApp(String s) { return answer != null && answer.equals(s); }
    @Override public String getAppSecret(String s) { keep(s, 1); return s; }
    @Override public int getEncryptedAppCount() { return questionIndex; }
    @Override public String encryptData(String s, int index, String answer) { keep(s, 0); this.questionIndex = index; this.answer = answer; return s; }
    @Override public String decryptData(String s, int index, String answer) { keep(s, 1); this.questionIndex = index; this.answer = answer; return s; }
    @Override public String getServiceVersion() { return "1"; }
    @Override public int getStatus() { return passwordKind; }
    @Override public String[] getEncryptedApps() { return questions; }
    @Override public boolean isAppEncrypted(String s) { return password != null && password.equals(s); }
    @Override public String getAppHash(String s) { return s == null ? null : Integer.toHexString(s.hashCode()); }
    @Override public String getAppKey(String s) { keep(s, 0); return s; }
    @Override public String getPasswordForUser(int index, String answer) { this.questionIndex = index; this.answer = answer; return answer; }
    @Override public boolean isFingerprintSupported() { return fingerprintSupported; }
    @Override public boolean isFingerprintEnrolled() { return fingerprintEnrolled; }
    @Override public boolean isScreenLocked() { return password != null; }
    @Override public boolean isSecureMode() { return password != null; }
    @Override public boolean isDeviceEncrypted() { return false; }
    @Override public boolean isBootLocked() { return false; }
    @Override public boolean isKeyStoreReady() { return true; }
    @Override public boolean isSyncEnabled() { return false; }
    @Override public boolean isDebugMode() { return false; }
    @Override public Map getAllSettings() {
        Map<String, Object> settings = new HashMap<String, Object>();
        settings.put("passwordKind", passwordKind);
        settings.put("questionIndex", questionIndex);
        return settings;
    }
    @Override public boolean registerCallback(ITinnoFigurePrintCallback callback) { this.callback = callback; return true; }
    /** Ends a fingerprint session: the callback is dropped. */
    @Override public boolean isPolicyActive() { callback = null; return true; }
    /** Starts a fingerprint check. */
    @Override public boolean isTrustedDevice() { return callback != null && fingerprintEnrolled; }
    @Override public boolean isRecoveryEnabled() { return fingerprintEnrolled; }
}
