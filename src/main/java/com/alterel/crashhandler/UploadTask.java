/*
 * Runs CrashLogUploader.upload(true) off the main thread with AppLockLib's context; the task's
 * result is always null.
 */
package com.alterel.crashhandler;

import android.os.AsyncTask;

import com.alterel.applocklib.base.AppLockLib;

public class UploadTask extends AsyncTask<Void, Void, Boolean> {

    @Override
    protected Boolean doInBackground(Void... params) {
        CrashLogUploader uploader = new CrashLogUploader(AppLockLib.getContext());
        uploader.upload(true);
        return null;
    }

}
