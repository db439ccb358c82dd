package com.alterel.applocklib.ui.lockscreen.logic.fingerprint;

/**
 * Abstracts a fingerprint backend for LockScreenLogic: starting and stopping recognition,
 * enrollment state, enrollment screen and type code.
 */
public interface UnlockVerifier {

    public void startFingerprint(boolean hasRegistered);// 启动指纹识别

    public boolean isRegistered();// 判断指纹是否有效

    public int getType();// 所使用的指纹解锁类型

    public void retry();

    public boolean disableFingerprint();

    public void registerFingerprint();

}
