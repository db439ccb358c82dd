/*
 * Process-wide Application that records itself as a static singleton in its constructor, then in
 * onCreate installs the crash handler, configures the app-lock library through AppLockSetup and
 * starts DefendService. Processes that are neither the main nor the host process stop there; the
 * rest go on to bind the EncryptManager service.
 */
package com.alterel.applock.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alterel.applock.service.DefendService;
import com.alterel.applock.setup.AppLockSetup;
import com.alterel.applocklib.utils.AppUtils;
import com.alterel.applocklib.utils.ChannelUtils;
import com.alterel.crashhandler.CrashHandler;
import com.bellefen.encryptmanager.service.EncryptManager;

public class CMAppLockApplication extends Application
{
  private static CMAppLockApplication instance;
  private AppLockSetup setup;

  public static CMAppLockApplication getInstance()
  {
    return instance;
  }

  @Override
  protected void attachBaseContext(Context base)
  {
    super.attachBaseContext(base);
  }

  public CMAppLockApplication()
  {
    // Set during construction so getInstance already works in onCreate, where AppLockSetup and
    // ConfigStore read it.
    instance = this;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    CrashHandler.getInstance().install(getApplicationContext());
    initSetup();
    startService(new Intent(this, DefendService.class));
    if (!ChannelUtils.hasEncryptManager(getApplicationContext()));
    if ((!AppUtils.isMainProcess()) && (!AppUtils.isHostProcess()))
      return;
    EncryptManager.getInstance().bindService();
  }

  private void initSetup()
  {
    this.setup = new AppLockSetup();
    this.setup.init();
  }
}
