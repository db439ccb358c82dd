/*
 * Exposes shared preferences as a one-row cursor whose columns are preference keys. The
 * constructor copies the requested column names, getCount reports one row when any names were
 * given, and getString reads the preference stored under the name at the given index. The numeric
 * getters return zero and isNull returns false whatever is stored.
 */
package com.alterel.applock.provider;

import android.content.SharedPreferences;
import android.database.AbstractCursor;

class DubaConfigCursor extends AbstractCursor {

	private final String[] columns;
	private final SharedPreferences preferences;

	DubaConfigCursor(final String[] columnNames, final SharedPreferences preferences) {
		// The copy keeps later changes to the caller's array out of this cursor.
		this.columns = new String[columnNames.length];
		System.arraycopy(columnNames, 0, this.columns, 0, columnNames.length);
		this.preferences = preferences;
	}

	@Override
	public void close() {
		super.close();
	}

	@Override
	public int getCount() {
		return this.columns != null && this.columns.length > 0 ? 1 : 0;
	}

	@Override
	public String[] getColumnNames() {
		return this.columns != null ? this.columns : null;
	}

	@Override
	public String getString(final int column) {
		if(column >= columns.length) new Exception("DubaConfigCusor Column Out Of Index");
		final String columnName = this.columns[column];
		return preferences.getString(columnName, null);
	}

	@Override
	public short getShort(final int column) {
		return 0;
	}

	@Override
	public int getInt(final int column) {
		return 0;
	}

	@Override
	public long getLong(final int column) {
		return 0;
	}

	@Override
	public float getFloat(final int column) {
		return 0;
	}

	@Override
	public double getDouble(final int column) {
		return 0;
	}

	@Override
	public boolean isNull(final int column) {
		return false;
	}
}
