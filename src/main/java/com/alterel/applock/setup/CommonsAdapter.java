package com.alterel.applock.setup;

import android.content.Context;
import android.content.Intent;

import com.alterel.applocklib.interfaces.ICommons;

/**
 * The host's side of the library's commons: this app exists to run the lock, so activation is
 * always allowed and no disallowed-notice screen exists.
 */
class CommonsAdapter
  implements ICommons
{
  CommonsAdapter(AppLockSetup paramAppLockSetup)
  {
  }

  @Override
  public boolean startActivity(Context paramContext, Intent paramIntent)
  {
    try
    {
      paramContext.startActivity(paramIntent);
      return true;
    }
    catch (Exception localException)
    {
    }
    return false;
  }

  @Override
  public Intent getAppLockDisallowedNoticeActivityIntent(Context paramContext)
  {
    return null;
  }

  /**
   * The host's launcher entry.
   */
  @Override
  public Intent getBackToMainIntent(Context paramContext)
  {
    return paramContext.getPackageManager().getLaunchIntentForPackage(paramContext.getPackageName());
  }

  @Override
  public boolean isAllowToActiveAppLock()
  {
    return true;
  }

  /**
   * The host has no setting screen of its own for hiding notifications.
   */
  @Override
  public boolean isHideNotificationSettingVisible()
  {
    return false;
  }
}
