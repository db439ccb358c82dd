/*
 * Receives lock-setting change events from the library; only hide-notification and hide-widget
 * changes are logged, under tag Test, while enable-state, lock-mode and locked-package changes do
 * nothing.
 */
package com.alterel.applock.setup;

import android.util.Log;

import com.alterel.applocklib.interfaces.ILockSettingAware;

import java.util.List;

class LockSettingListener
  implements ILockSettingAware
{
  LockSettingListener(AppLockSetup setup)
  {
  }

  @Override
  public void onAppLockEnableStateChanged(boolean enabled)
  {
  }

  @Override
  public void onHideAppNotificationEnableStateChanged(boolean enabled)
  {
    Log.d("Test", "Hide notification enabled? " + enabled);
  }

  @Override
  public void onHideAppWidgetEnableStateChanged(boolean enabled)
  {
    Log.d("Test", "Hide app widget enabled? " + enabled);
  }

  @Override
  public void onLockModeChanged(int lockMode)
  {
  }

  @Override
  public void onLockedPackageChanged(List<String> lockedList)
  {
  }
}
