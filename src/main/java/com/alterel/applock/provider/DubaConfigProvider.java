/*
 * Serves a configuration store through the content provider interface. Query returns the store's
 * columns for the projection, getType returns the stored value named by the URI's last path
 * segment, insert writes the config_key and config_value pair, and delete clears the store. Each
 * call does nothing, or returns null, when the store was not created.
 */
package com.alterel.applock.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class DubaConfigProvider extends ContentProvider {

	public static final Uri CONTENT_URI = Uri.parse("content://com.alterel.applock.provider");

	private DubaConfigStore store;
	@Override
	public boolean onCreate() {
		store = DubaConfigStore.create(getContext());
		return true;
	}

	@Override
	public Cursor query(final Uri uri, final String[] projection, final String selection,
			final String[] selectionArgs, final String sortOrder) {

		return store != null ? this.store.queryColumns(projection) : null;
	}

	@Override
	public String getType(final Uri uri) {
		String key = uri.getLastPathSegment();
		return store != null ? this.store.getValue(key) : null;
	}

	@Override
	public Uri insert(final Uri uri, final ContentValues values) {
		String key =(String)values.get("config_key");
		String value = (String)values.get("config_value");
		// Insert returns null whether or not the write happens, so callers get no URI for the new
		// entry.
		if(store != null) store.put(key,value);
		return null;
	}

	@Override
	public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
		if(store != null) store.clear();
		return 0;
	}

	@Override
	public int update(final Uri uri, final ContentValues values, final String selection,
			final String[] selectionArgs) {
		return 0;
	}

}
