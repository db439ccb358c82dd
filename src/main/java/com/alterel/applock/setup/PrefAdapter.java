/*
 * Implements the library's preference interface by forwarding every call to the shared
 * ConfigStore, so library settings live in DubaConfigProvider rows as text and share its defaults
 * on failure.
 */
package com.alterel.applock.setup;

import com.alterel.applock.config.ConfigStore;
import com.alterel.applocklib.interfaces.IPref;

class PrefAdapter
  implements IPref
{
  PrefAdapter(AppLockSetup setup)
  {
  }

  @Override
  public void clear()
  {
    ConfigStore.getInstance().clear();
  }

  @Override
  public boolean getBoolean(String key, boolean defValue)
  {
    // Looks the singleton up on each call instead of holding it; the holder builds it only once.
    return ConfigStore.getInstance().getBoolean(key, defValue);
  }

  @Override
  public int getInt(String key, int defValue)
  {
    return ConfigStore.getInstance().getInt(key, defValue);
  }

  @Override
  public long getLong(String key, long defValue)
  {
    return ConfigStore.getInstance().getLong(key, defValue);
  }

  @Override
  public String getString(String key, String defValue)
  {
    return ConfigStore.getInstance().getString(key, defValue);
  }

  @Override
  public boolean hasKey(String key)
  {
    // True only when the stored text is non-empty.
    return ConfigStore.getInstance().hasKey(key);
  }

  @Override
  public void putBoolean(String key, boolean value)
  {
    // Stored as the text "true" or "false".
    ConfigStore.getInstance().putBoolean(key, value);
  }

  @Override
  public void putInt(String key, int value)
  {
    ConfigStore.getInstance().putInt(key, value);
  }

  @Override
  public void putLong(String key, long value)
  {
    ConfigStore.getInstance().putLong(key, value);
  }

  @Override
  public void putString(String key, String value)
  {
    ConfigStore.getInstance().putString(key, value);
  }
}
