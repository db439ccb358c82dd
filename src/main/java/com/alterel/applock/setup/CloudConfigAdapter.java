/*
 * Serves the library's cloud-config reads by passing group, key and default straight to the static
 * CloudConfig getters and returning their result.
 */
package com.alterel.applock.setup;

import com.alterel.applocklib.interfaces.ICloudCfg;
import com.alterel.cloudconfig.CloudConfig;

class CloudConfigAdapter
  implements ICloudCfg
{
  /**
   * The setup argument is not kept.
   */
  CloudConfigAdapter(AppLockSetup setup)
  {
  }

  @Override
  public boolean getBoolean(String group, String key, boolean defValue)
  {
    return CloudConfig.getBoolean(group, key, defValue);
  }

  @Override
  public int getInt(String group, String key, int defValue)
  {
    return CloudConfig.getInt(group, key, defValue);
  }

  @Override
  public String getString(String group, String key, String defValue)
  {
    return CloudConfig.getString(group, key, defValue);
  }
}
