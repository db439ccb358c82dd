/*
 * Declares a single reporting hook, reportLauncherUV, reached through
 * IAppLockLib.getIAnalyticCenter().
 */
package com.alterel.applocklib.interfaces;

public interface IAnalyticCenter {
    void reportLauncherUV();
}
