package com.alterel.applock.setup;

import android.util.Log;

import com.alterel.applocklib.interfaces.IDebugLog;

/**
 * Reports logging as always enabled. logd and loge ignore the caller's tag, and file log text is
 * discarded.
 */
class DebugLogger
  implements IDebugLog
{
  DebugLogger(AppLockSetup paramAppLockSetup)
  {
  }

  /**
   * The stack depth argument is ignored.
   */
  @Override
  public void LogWithStackDepth(String paramString1, String paramString2, int paramInt)
  {
    Log.d(paramString1, paramString2);
  }

  @Override
  public boolean isEnableLog()
  {
    return true;
  }

  @Override
  public void log(String paramString1, String paramString2)
  {
    Log.d(paramString1, paramString2);
  }

  @Override
  public void logd(String paramString1, String paramString2)
  {
    Log.d("Test", paramString2);
  }

  @Override
  public void loge(String paramString1, String paramString2)
  {
    Log.d("Test", paramString2);
  }

  @Override
  public void writeFileLog(String paramString1, String paramString2)
  {
  }
}
