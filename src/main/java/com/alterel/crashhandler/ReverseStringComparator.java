/*
 * Sorts strings descending by swapping compareTo's operands; e.g. "crash_9" comes before
 * "crash_10", since the order is by character, not by number.
 */
package com.alterel.crashhandler;

import java.util.Comparator;

class ReverseStringComparator implements Comparator {

	final CrashHandler handler;

	ReverseStringComparator(CrashHandler crashhandler) {
		super();
		handler = crashhandler;
	}

	public int compare(Object obj, Object obj1) {
		return compareDescending((String) obj, (String) obj1);
	}

	public int compareDescending(String s, String s1) {
		return s1.compareTo(s);
	}
}
