package com.alterel.applock.setup;

import com.alterel.applocklib.interfaces.ICloudCfg;
import com.alterel.cloudconfig.CloudConfig;

/**
 * Passes every lookup to CloudConfig unchanged, with arguments in the same order, so the result is
 * whatever CloudConfig returns.
 */
class CloudConfigAdapter
  implements ICloudCfg
{
  CloudConfigAdapter(AppLockSetup paramAppLockSetup)
  {
  }

  @Override
  public boolean getBoolean(String paramString1, String paramString2, boolean paramBoolean)
  {
    return CloudConfig.getBoolean(paramString1, paramString2, paramBoolean);
  }

  @Override
  public int getInt(String paramString1, String paramString2, int paramInt)
  {
    return CloudConfig.getInt(paramString1, paramString2, paramInt);
  }

  @Override
  public String getString(String paramString1, String paramString2, String paramString3)
  {
    return CloudConfig.getString(paramString1, paramString2, paramString3);
  }
}
