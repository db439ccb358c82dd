package com.alterel.crashhandler;

import android.content.Context;

import com.alterel.applocklib.utils.DumpUploader;

import java.io.File;

/**
 * Sends the crash files CrashHandler keeps to the crash-dump server, one multipart post each.
 */
public class CrashLogUploader {

    private final Context context;

    public CrashLogUploader(Context context) {
        this.context = context;
    }

    /**
     * Returns how many files the server took; with deleteUploaded each of those is deleted, so
     * it goes up only once. Files it refused stay for the next run.
     */
    public int upload(boolean deleteUploaded) {
        File[] files = CrashHandler.getInstance().getCrashFiles();
        int count = 0;
        if (files != null) {
            for (File file : files) {
                if (DumpUploader.uploadDump(file.getName(), "crash", file)) {
                    count++;
                    if (deleteUploaded) {
                        file.delete();
                    }
                }
            }
        }
        return count;
    }
}
