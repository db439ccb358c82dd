/*
 * Accepts directory entries whose name starts with the given prefix, ignoring the directory
 * argument; an empty prefix accepts every name.
 */
package com.alterel.crashhandler;

import java.io.File;
import java.io.FilenameFilter;

class PrefixFileFilter implements FilenameFilter {

	final CrashHandler handler;
	final String prefix;

	PrefixFileFilter(CrashHandler crashhandler, String s) {
		super();
		handler = crashhandler;
		prefix = s;
	}

	public boolean accept(File file, String s) {
		return s.startsWith(prefix);
	}
}
