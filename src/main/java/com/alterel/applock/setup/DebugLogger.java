/*
 * Sends library log calls to Logcat at debug level; logd and loge drop the given tag and use Test,
 * LogWithStackDepth ignores the depth, and file logs are discarded.
 */
package com.alterel.applock.setup;

import android.util.Log;

import com.alterel.applocklib.interfaces.IDebugLog;

class DebugLogger
  implements IDebugLog
{
  DebugLogger(AppLockSetup setup)
  {
  }

  @Override
  public void LogWithStackDepth(String tag, String message, int maxDepth)
  {
    Log.d(tag, message);
  }

  @Override
  public boolean isEnableLog()
  {
    // Reports logging as enabled in every case.
    return true;
  }

  @Override
  public void log(String tag, String message)
  {
    Log.d(tag, message);
  }

  @Override
  public void logd(String tag, String message)
  {
    Log.d("Test", message);
  }

  @Override
  public void loge(String tag, String message)
  {
    Log.d("Test", message);
  }

  @Override
  public void writeFileLog(String filename, String message)
  {
  }
}
