/*
 * Sends lock-change callbacks to a MonitorCallback wrapping a LockService and watches the stub
 * server for crash file uploads. The first callback uploads the file present in the crash log
 * directory. A second callback soon after, with a new file present, uploads nothing, which shows
 * the 30-minute minimum between uploads.
 */
package com.alterel.applocklib.core.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.os.Environment;

import com.alterel.crashhandler.CrashHandler;
import com.alterel.stubserver.LocalServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The lock service's monitor uploads the crash files, at most once every 30 minutes. */
@RunWith(RobolectricTestRunner.class)
public class CrashUploadMonitorTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    @Test
    public void lockRequestsUploadCrashFilesAtMostEveryHalfHour() throws Exception {
        // The storage state is reported as mounted before the crash log directory is used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(CrashHandler.getInstance().getLogDir());
        dir.mkdirs();
        // Removes crash files left by earlier runs, so only the files created here can be
        // uploaded.
        CrashHandler.getInstance().cleanCrashFiles(true);
        MonitorCallback monitor = new MonitorCallback(new LockService(RuntimeEnvironment.getApplication()));
        ComponentName app = new ComponentName("com.example.notes", "com.example.notes.Main");

        new File(dir, "crash_1.0_20240101_120000.txt").createNewFile();
        monitor.onComponentLockChanged(app, false);
        // await waits for the upload of the first file named after the first callback.
        assertNotNull(server.await("dump", "crash_1.0_20240101_120000.txt"));

        new File(dir, "crash_1.0_20240102_120000.txt").createNewFile();
        monitor.onComponentLockChanged(app, false);
        // find does not wait, so the sleep gives a second upload time to arrive before the test
        // checks that none did.
        Thread.sleep(500);
        assertNull(server.find("dump", "crash_1.0_20240102_120000.txt"));
    }
}
