/*
 * Obtains the app-lock library for the application, turns on analytic reporting, then plugs in
 * this package's adapters for commons, cloud config, reporting, preferences, debug logging and
 * lock-setting events. It then sets a whitelist of package names and registers the activation
 * listener. If getting the library or enabling reporting throws, init returns before any adapter
 * is plugged in.
 */
package com.alterel.applock.setup;

import android.os.Build;

import com.alterel.applock.application.CMAppLockApplication;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.interfaces.IAppLockLib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppLockSetup
{
  IAppLockLib lib;

  public void init()
  {
    try
    {
      this.lib = AppLockLib.getIns(CMAppLockApplication.getInstance());
      this.lib.enableAnalyticReport(true);
    }
    catch (Throwable t)
    {
      return;
    }
    registerCommons();
    registerCloudConfig();
    registerInfoCReporter();
    registerPref();
    registerDebugLog();
    registerLockSettingListener();
    // Five fixed package names form the base whitelist, copied into an ArrayList so entries can be
    // added below.
    List whiteApps = new ArrayList(Arrays.asList(new String[] { "com.asus.maxxaudio", "com.asus.maxxaudio.audiowizard", "com.asus.livedemo", "com.asus.translator", "com.asus.kidslauncher" }));
    // On API 21 and above two more packages are added, giving seven in all.
    if (Build.VERSION.SDK_INT >= 21)
    {
      whiteApps.add("com.google.android.gms");
      whiteApps.add("com.android.stk");
    }
    this.lib.setWhiteApps(whiteApps);
    this.lib.registerActivationListener(new AppLockActivationListener(this));
  }

  public void registerLockSettingListener()
  {
    this.lib.plugILockSettingAware(new LockSettingListener(this));
  }

  private void registerDebugLog()
  {
    this.lib.plugDebugLog(new DebugLogger(this));
  }

  private void registerCloudConfig()
  {
    this.lib.plugCloudConfig(new CloudConfigAdapter(this));
  }

  private void registerPref()
  {
    this.lib.plugPref(new PrefAdapter(this));
  }

  private void registerCommons()
  {
    this.lib.plugCommons(new CommonsAdapter(this));
  }

  private void registerInfoCReporter()
  {
    this.lib.plugInfoCReporter(new InfoCReporter(this));
  }
}
