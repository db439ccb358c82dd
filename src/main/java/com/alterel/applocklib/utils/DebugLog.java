/*
 * Builds a tag and a caller-annotated message for logging, but print has an empty body, so nothing
 * is written.
 */
package com.alterel.applocklib.utils;

import android.os.Debug;

public class DebugLog {

    public static final String TAG = Debug.class.getSimpleName();

    public static void print(String tag, String message) {
    }

    public static void logCaller(String message) {
        final StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        // Takes the frame three entries below the top of the current thread's stack as the caller.
        StackTraceElement caller = ste[3];
        // Keeps the text after the last dot, so "a.b.Foo" becomes "Foo"; a name without a dot is
        // kept whole.
        String className = caller.getClassName().substring(caller.getClassName().lastIndexOf(".") + 1);
        print(TAG, "[" + className + "][" + caller.getMethodName() + "#" +
                caller.getLineNumber() + "]" + message);
    }
}
