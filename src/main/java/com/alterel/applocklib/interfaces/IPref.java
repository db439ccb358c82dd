package com.alterel.applocklib.interfaces;

/**
 * Key/value preference store the host plugs into the library (AppLockPref reads and writes
 * through it).
 */
public interface IPref {
    void clear();

    boolean hasKey(String key);

    boolean getBoolean(String key, boolean defValue);

    void putBoolean(String key, boolean value);

    int getInt(String key, int defValue);

    void putInt(String key, int value);

    long getLong(String key, long defValue);

    void putLong(String key, long value);

    String getString(String key, String defValue);

    void putString(String key, String value);
}
