/*
 * Logging sink supplied by the host, with tagged levels, file logging, stack-depth logging and an
 * isEnableLog switch.
 */
package com.alterel.applocklib.interfaces;

public interface IDebugLog {

    public void log(String tag, String message);

    public void logd(String tag, String message);

    public void loge(String tag, String message);

    public void writeFileLog(String filename, String message);

    public void LogWithStackDepth(String caller, String msg, int maxDepth);

    public boolean isEnableLog();

}
