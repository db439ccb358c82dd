package com.alterel.applock.setup;

import com.alterel.applock.config.ConfigStore;
import com.alterel.applocklib.interfaces.IPref;

/**
 * Backs the library's preferences with the ConfigStore singleton, where every value is stored as
 * text. putInt(k, 42) stores "42", and getLong(k, 0) then returns 42.
 */
class PrefAdapter
  implements IPref
{
  PrefAdapter(AppLockSetup paramAppLockSetup)
  {
  }

  /**
   * Failures in ConfigStore are swallowed, so writes and clears can fail without notice.
   */
  @Override
  public void clear()
  {
    ConfigStore.getInstance().clear();
  }

  @Override
  public boolean getBoolean(String paramString, boolean paramBoolean)
  {
    return ConfigStore.getInstance().getBoolean(paramString, paramBoolean);
  }

  @Override
  public int getInt(String paramString, int paramInt)
  {
    return ConfigStore.getInstance().getInt(paramString, paramInt);
  }

  @Override
  public long getLong(String paramString, long paramLong)
  {
    return ConfigStore.getInstance().getLong(paramString, paramLong);
  }

  @Override
  public String getString(String paramString1, String paramString2)
  {
    return ConfigStore.getInstance().getString(paramString1, paramString2);
  }

  /**
   * A key stored with an empty value counts as absent.
   */
  @Override
  public boolean hasKey(String paramString)
  {
    return ConfigStore.getInstance().hasKey(paramString);
  }

  @Override
  public void putBoolean(String paramString, boolean paramBoolean)
  {
    ConfigStore.getInstance().putBoolean(paramString, paramBoolean);
  }

  @Override
  public void putInt(String paramString, int paramInt)
  {
    ConfigStore.getInstance().putInt(paramString, paramInt);
  }

  @Override
  public void putLong(String paramString, long paramLong)
  {
    ConfigStore.getInstance().putLong(paramString, paramLong);
  }

  @Override
  public void putString(String paramString1, String paramString2)
  {
    ConfigStore.getInstance().putString(paramString1, paramString2);
  }
}
