/*
 * Orders files ascending by file name with String.compareTo; cleanCrashFiles uses this to put the
 * lowest-sorting crash logs first.
 */
package com.alterel.crashhandler;

import java.io.File;
import java.util.Comparator;

class FileNameComparator implements Comparator {

	final CrashHandler handler;

	FileNameComparator(CrashHandler crashhandler) {
		super();
		handler = crashhandler;
	}

	public int compare(Object obj, Object obj1) {
		return compareByName((File) obj, (File) obj1);
	}

	public int compareByName(File file, File file1) {
		return file.getName().compareTo(file1.getName());
	}
}
