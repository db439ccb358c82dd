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
  CommonsAdapter(AppLockSetup setup)
  {
  }

  @Override
  public boolean startActivity(Context context, Intent intent)
  {
    try
    {
      context.startActivity(intent);
      return true;
    }
    catch (Exception e)
    {
    }
    return false;
  }

  @Override
  public Intent getAppLockDisallowedNoticeActivityIntent(Context context)
  {
    return null;
  }

  /**
   * The host's launcher entry.
   */
  @Override
  public Intent getBackToMainIntent(Context context)
  {
    return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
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
