/*
 * Library callback that writes one debug line under tag Demo when app lock becomes activated.
 */
package com.alterel.applock.setup;

import android.util.Log;

import com.alterel.applocklib.interfaces.IActivationListener;

class AppLockActivationListener
  implements IActivationListener
{
  AppLockActivationListener(AppLockSetup setup)
  {
  }

  @Override
  public void onAppLockActivated()
  {
    Log.d("Demo", "On AppLock Activated");
  }
}
