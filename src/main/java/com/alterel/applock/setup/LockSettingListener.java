package com.alterel.applock.setup;

import android.util.Log;

import com.alterel.applocklib.interfaces.ILockSettingAware;

import java.util.List;

/**
 * Only the two hide-state callbacks act, logging the new flag. Enable-state, lock-mode and
 * locked-package changes are dropped.
 */
class LockSettingListener
  implements ILockSettingAware
{
  LockSettingListener(AppLockSetup paramAppLockSetup)
  {
  }

  @Override
  public void onAppLockEnableStateChanged(boolean paramBoolean)
  {
  }

  @Override
  public void onHideAppNotificationEnableStateChanged(boolean paramBoolean)
  {
    Log.d("Test", "Hide notification enabled? " + paramBoolean);
  }

  @Override
  public void onHideAppWidgetEnableStateChanged(boolean paramBoolean)
  {
    Log.d("Test", "Hide app widget enabled? " + paramBoolean);
  }

  @Override
  public void onLockModeChanged(int paramInt)
  {
  }

  @Override
  public void onLockedPackageChanged(List<String> paramList)
  {
  }
}
