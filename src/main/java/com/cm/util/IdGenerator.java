package com.cm.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.util.UUID;

/**
 * A random id made once per key and kept in the app's preferences, and a token derived from the
 * id and the key.
 */
public class IdGenerator {

    private final Context context;
    private final String key;

    public IdGenerator(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public synchronized String getId() {
        SharedPreferences prefs = context.getSharedPreferences(".cmid", Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, id).commit();
        }
        return id;
    }

    public String getToken() {
        return DigestUtil.digest(new ByteArrayInputStream((getId() + key).getBytes()));
    }
}
