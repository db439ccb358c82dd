/*
 * Key-value settings store backed by the DubaConfigProvider content provider: each value goes in
 * as text under config_key and config_value, and comes back as text that the typed getters parse.
 * One shared instance comes from ConfigStoreHolder, and the static acquireProvider runs before
 * every query, insert or delete but acquires a client only on its first call in the process.
 * Provider exceptions are swallowed, so reads yield the caller's default and writes or clears are
 * dropped without notice.
 */
package com.alterel.applock.config;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;

import com.alterel.applock.application.CMAppLockApplication;
import com.alterel.applock.provider.DubaConfigProvider;

public class ConfigStore
{
  /**
   * Guards the one-time client acquisition across threads.
   */
  private static final Object lock = new Object();
  private static ContentProviderClient providerClient = null;
  private static boolean providerAcquired = false;
  /**
   * Taken from the application singleton when the store is built, so the application must already
   * exist.
   */
  private final ContentResolver resolver = CMAppLockApplication.getInstance().getContentResolver();

  protected ConfigStore()
  {
  }

  public static ConfigStore getInstance()
  {
    return ConfigStoreHolder.instance;
  }

  private static void acquireProvider(Uri uri)
  {
    synchronized (lock)
    {
      // The flag is set before acquiring, so every later call skips this block whatever the first
      // acquisition returned.
      if (!providerAcquired)
      {
        providerAcquired = true;
        providerClient = getResolver().acquireContentProviderClient(uri);
      }
      return;
    }
  }

  private static ContentResolver getResolver()
  {
    return CMAppLockApplication.getInstance().getContentResolver();
  }

  private void writeValue(String key, String value)
  {
    ContentValues values = new ContentValues();
    values.put("config_key", key);
    values.put("config_value", value);
    try
    {
      acquireProvider(DubaConfigProvider.CONTENT_URI);
      this.resolver.insert(DubaConfigProvider.CONTENT_URI, values);
      return;
    }
    catch (Exception e)
    {
    }
  }

  public void clear()
  {
    deleteAll();
  }

  public boolean getBoolean(String key, boolean defValue)
  {
    // Empty or missing text keeps the default; otherwise only case-insensitive "true" gives true,
    // e.g. "yes" yields false.
    String str = queryValue(key);
    if (!TextUtils.isEmpty(str))
      defValue = Boolean.parseBoolean(str);
    return defValue;
  }

  /**
   * Text that is not an int falls back to the default. For example, "3000000000" overflows int and
   * returns defValue, though getLong parses it.
   */
  public int getInt(String key, int defValue)
  {
    String str = queryValue(key);
    if (!TextUtils.isEmpty(str))
    {
      try
      {
        defValue = Integer.parseInt(str);
      }
      catch (Exception e)
      {
      }
    }
    return defValue;
  }

  public long getLong(String key, long defValue)
  {
    String str = queryValue(key);
    if (!TextUtils.isEmpty(str))
    {
      try
      {
        defValue = Long.parseLong(str);
      }
      catch (Exception e)
      {
      }
    }
    return defValue;
  }

  public String getString(String key, String defValue)
  {
    String str = queryValue(key);
    if (!TextUtils.isEmpty(str))
      defValue = str;
    return defValue;
  }

  /**
   * Text stored as an empty string counts as absent, as it does in the getters.
   */
  public boolean hasKey(String key)
  {
    return !TextUtils.isEmpty(queryValue(key));
  }

  public void putBoolean(String key, boolean value)
  {
    // Numbers and booleans are stored as their text form, e.g. putInt(k, -5) stores "-5" and
    // putBoolean(k, true) stores "true".
    writeValue(key, "" + value);
  }

  public void putInt(String key, int value)
  {
    writeValue(key, "" + value);
  }

  public void putLong(String key, long value)
  {
    writeValue(key, "" + value);
  }

  public void putString(String key, String value)
  {
    writeValue(key, value);
  }

  // The provider hands back the stored value for a key through getType.
  private String queryValue(String key)
  {
    String value = null;
    try
    {
      // The key becomes the last path segment, e.g. key "mode" queries CONTENT_URI/mode.
      Uri uri = Uri.withAppendedPath(DubaConfigProvider.CONTENT_URI, key);
      acquireProvider(uri);
      String str = this.resolver.getType(uri);
      value = str;
      return value;
    }
    catch (Exception e)
    {
    }
    return value;
  }

  private void deleteAll()
  {
    try
    {
      acquireProvider(DubaConfigProvider.CONTENT_URI);
      // No selection or arguments are given, so the provider alone decides which rows go.
      this.resolver.delete(DubaConfigProvider.CONTENT_URI, null, null);
      return;
    }
    catch (Exception e)
    {
    }
  }
}
