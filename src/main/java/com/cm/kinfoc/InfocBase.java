package com.cm.kinfoc;

import android.util.Log;

import com.cm.kinfoc.tracer.Tracer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One row of a report table: the table name and its columns in the order they were first set.
 * Values are kept as text; a boolean is stored as 1 or 0.
 */
public abstract class InfocBase {

    private final String tableName;
    protected final LinkedHashMap<String, String> fields = new LinkedHashMap<String, String>();

    public InfocBase(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }

    public void set(String name, byte value) {
        put(name, String.valueOf(value));
    }

    public void set(String name, short value) {
        put(name, String.valueOf(value));
    }

    public void set(String name, int value) {
        put(name, String.valueOf(value));
    }

    public void set(String name, long value) {
        put(name, String.valueOf(value));
    }

    public void set(String name, boolean value) {
        put(name, value ? "1" : "0");
    }

    public void set(String name, String value) {
        put(name, value);
    }

    private synchronized void put(String name, String value) {
        fields.put(name, value);
    }

    /**
     * Drops every column set so far.
     */
    public synchronized void reset() {
        fields.clear();
    }

    /**
     * The row as name=value pairs joined by '&', in column order.
     */
    public synchronized String getData() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return sb.toString();
    }

    public static void debug(String msg) {
        if (Tracer.getInstance().isDebugLog()) {
            Log.d("kinfoc", msg);
        }
    }
}
