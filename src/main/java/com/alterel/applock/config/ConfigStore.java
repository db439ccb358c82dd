package com.alterel.applock.config;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;

import com.alterel.applock.application.CMAppLockApplication;
import com.alterel.applock.provider.DubaConfigProvider;

/**
 * Key/value store over DubaConfigProvider, with every value kept as a string. Provider errors are
 * swallowed: reads fall back to the default and writes are lost.
 */
public class ConfigStore
{
  private static final Object lock = new Object();
  private static ContentProviderClient providerClient = null;
  private static boolean providerAcquired = false;
  /**
   * Captured at construction, so the Application instance must already exist.
   */
  private final ContentResolver resolver = CMAppLockApplication.getInstance().getContentResolver();

  protected ConfigStore()
  {
  }

  public static ConfigStore getInstance()
  {
    return ConfigStoreHolder.instance;
  }

  /**
   * Acts once per process. The flag is set before acquiring and never reset, so a later call with
   * another URI, or after a failed acquisition, does nothing.
   */
  private static void acquireProvider(Uri paramUri)
  {
    synchronized (lock)
    {
      if (!providerAcquired)
      {
        providerAcquired = true;
        providerClient = getResolver().acquireContentProviderClient(paramUri);
      }
      return;
    }
  }

  private static ContentResolver getResolver()
  {
    return CMAppLockApplication.getInstance().getContentResolver();
  }

  private void writeValue(String paramString1, String paramString2)
  {
    ContentValues localContentValues = new ContentValues();
    localContentValues.put("config_key", paramString1);
    localContentValues.put("config_value", paramString2);
    try
    {
      // Any exception from acquiring or inserting is ignored.
      acquireProvider(DubaConfigProvider.CONTENT_URI);
      this.resolver.insert(DubaConfigProvider.CONTENT_URI, localContentValues);
      return;
    }
    catch (Exception localException)
    {
    }
  }

  public void clear()
  {
    deleteAll();
  }

  /**
   * Boolean.parseBoolean gives true only for "true" in any case. Any other non-empty text yields
   * false, not the default.
   */
  public boolean getBoolean(String paramString, boolean paramBoolean)
  {
    String str = queryValue(paramString);
    if (!TextUtils.isEmpty(str))
      paramBoolean = Boolean.parseBoolean(str);
    return paramBoolean;
  }

  /**
   * Text that is not an int falls back to the default. For example, "3000000000" overflows int and
   * returns paramInt, though getLong parses it.
   */
  public int getInt(String paramString, int paramInt)
  {
    String str = queryValue(paramString);
    if (!TextUtils.isEmpty(str))
    {
      try
      {
        paramInt = Integer.parseInt(str);
      }
      catch (Exception localException)
      {
      }
    }
    return paramInt;
  }

  public long getLong(String paramString, long paramLong)
  {
    String str = queryValue(paramString);
    if (!TextUtils.isEmpty(str))
    {
      try
      {
        paramLong = Long.parseLong(str);
      }
      catch (Exception localException)
      {
      }
    }
    return paramLong;
  }

  public String getString(String paramString1, String paramString2)
  {
    String str = queryValue(paramString1);
    if (!TextUtils.isEmpty(str))
      paramString2 = str;
    return paramString2;
  }

  /**
   * An empty stored value is treated the same as no value.
   */
  public boolean hasKey(String paramString)
  {
    return !TextUtils.isEmpty(queryValue(paramString));
  }

  public void putBoolean(String paramString, boolean paramBoolean)
  {
    writeValue(paramString, "" + paramBoolean);
  }

  public void putInt(String paramString, int paramInt)
  {
    writeValue(paramString, "" + paramInt);
  }

  public void putLong(String paramString, long paramLong)
  {
    writeValue(paramString, "" + paramLong);
  }

  /**
   * A null or empty value later reads as missing.
   */
  public void putString(String paramString1, String paramString2)
  {
    writeValue(paramString1, paramString2);
  }

  // The provider hands back the stored value for a key through getType.
  private String queryValue(String paramString)
  {
    String localObject = null;
    try
    {
      // withAppendedPath takes the key as already-encoded path text, so a '/' in a key adds extra
      // path segments.
      Uri localUri = Uri.withAppendedPath(DubaConfigProvider.CONTENT_URI, paramString);
      acquireProvider(localUri);
      String str = this.resolver.getType(localUri);
      localObject = str;
      return localObject;
    }
    catch (Exception localException)
    {
    }
    // Null after any exception, which every getter turns into its default.
    return localObject;
  }

  private void deleteAll()
  {
    try
    {
      acquireProvider(DubaConfigProvider.CONTENT_URI);
      // No selection is passed, which asks the provider to remove every row. Errors are ignored.
      this.resolver.delete(DubaConfigProvider.CONTENT_URI, null, null);
      return;
    }
    catch (Exception localException)
    {
    }
  }
}
