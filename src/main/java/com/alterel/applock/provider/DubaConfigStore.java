package com.alterel.applock.provider;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The key/value pairs behind DubaConfigProvider, kept as strings in one private preferences file.
 */
class DubaConfigStore {

    private static final String PREFS_NAME = "duba_config";

    private final SharedPreferences preferences;

    private DubaConfigStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    static DubaConfigStore create(Context context) {
        return new DubaConfigStore(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    /**
     * Null when the key is not stored.
     */
    String getValue(String key) {
        return preferences.getString(key, null);
    }

    void put(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    void clear() {
        preferences.edit().clear().commit();
    }

    DubaConfigCursor queryColumns(String[] columns) {
        return new DubaConfigCursor(columns, preferences);
    }
}
