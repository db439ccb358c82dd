/*
 * Builds the oemapplock_newuser row and keeps a persistent counter under first_page_count in the
 * LocalPref preferences. updateComeCount increments that counter and getComeCount reads it.
 * setComeCount puts such a value into the row's comecount column.
 */
package com.alterel.applocklib.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class NewUserReport extends ReportBase {
    private int count = 0;

    public NewUserReport() {
        super("oemapplock_newuser");
        this.set("appname", "0");
        this.set("ver", (short)124);
        this.count = 0;
    }

    public NewUserReport setSource(byte source) {
        this.set("source", source);
        return this;
    }

    public NewUserReport setAction(byte action) {
        this.set("action", action);
        return this;
    }

    public NewUserReport setShowType(byte showType) {
        this.set("showtype", showType);
        return this;
    }

    public NewUserReport setLockType(byte lockType) {
        this.set("locktype", lockType);
        return this;
    }

    /**
     * Unlike the constructor default, a null or empty name is stored as given, not as "0".
     */
    public NewUserReport setAppName(String appName) {
        this.set("appname", appName);
        return this;
    }

    public NewUserReport setComeCount(int comeCount) {
        this.set("comecount", comeCount);
        return this;
    }

    /**
     * A null context does nothing. Otherwise the stored count, 0 when absent, is read, increased
     * by one and written back, so 4 becomes 5.
     */
    public static void updateComeCount(Context context) {
        if(context != null) {
            SharedPreferences prefs = context.getSharedPreferences("LocalPref", 0);
            SharedPreferences.Editor editor = prefs.edit();
            int count = prefs.getInt("first_page_count", 0);
            ++count;
            if(Build.VERSION.SDK_INT > 8) {
                editor.putInt("first_page_count", count).apply();
            }

            editor.putInt("first_page_count", count).commit();
        }

    }

    public static int getComeCount(Context context) {
        // Returns 0 for a null context or when nothing has been stored yet.
        return context == null?0:context.getSharedPreferences("LocalPref", 0).getInt("first_page_count", 0);
    }
}
