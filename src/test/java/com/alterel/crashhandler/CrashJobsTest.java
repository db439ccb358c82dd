/*
 * Tests the crash handler end to end: writing a crash file, trimming old files, and uploading
 * them. Before each test, external storage is marked mounted, the handler's log directory is
 * created and emptied. The first test feeds an exception straight to uncaughtException, checks the
 * written file, then runs the crash report service it started and compares the body the local
 * server got. The second test expects cleanup to keep the three newest files by name. The third
 * expects an upload to keep the file when the server path fails and remove it once the server
 * stored it.
 */
package com.alterel.crashhandler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.alterel.stubserver.LocalServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

/** Crash capture by the installed handler, its report, and the crash-file upload. */
@RunWith(RobolectricTestRunner.class)
public class CrashJobsTest {
    /**
     * The rule serves HTTP at baseUrl; what it receives is read back through await and its folder.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private File dir;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Storage is marked mounted before the handler's log directory is asked for and created.
        dir = new File(CrashHandler.getInstance().getLogDir());
        dir.mkdirs();
        // Passing true is relied on to empty the directory, since the first test expects exactly
        // one file afterwards.
        CrashHandler.getInstance().cleanCrashFiles(true);
    }

    @Test
    public void uncaughtCrashIsWrittenAndReported() throws Exception {
        // The handler is called directly instead of letting a thread die, so the test thread keeps
        // running while the crash is written.
        CrashHandler.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("boom", new RuntimeException("root")));

        File[] files = CrashHandler.getInstance().getCrashFiles();
        assertEquals(1, files.length);
        String text = LocalServerRule.read(files[0]);
        assertTrue(text, text.contains("----Memory Info----") && text.contains("IllegalStateException: boom")
                && text.contains("Caused by: java.lang.RuntimeException: root") && text.contains("\ndumpkey="));

        Intent report;
        do {
            // Started services are popped in order until one carries ACTION_CRASH_REPORT; others
            // are skipped, and null means the queue ran out.
            report = shadowOf(app).getNextStartedService();
        } while (report != null && !CrashReportService.ACTION_CRASH_REPORT.equals(report.getAction()));
        assertNotNull("no crash report was started", report);
        // Robolectric does not run started services by itself, so the service is built and started
        // by hand with the captured intent.
        Robolectric.buildService(CrashReportService.class, report).create().startCommand(0, 1);
        File got = server.await("", "crash_report.txt");
        assertNotNull("the report address was not fetched", got);
        // The key is cut from the crash file (the text after "\ndumpkey=", trimmed). The report
        // body must open with that same key, then type=9 and pkg.
        assertTrue(LocalServerRule.read(got).startsWith("dumpkey=" + text.split("\ndumpkey=")[1].trim() + "&type=9&pkg=com.alterel.applock"));
    }

    @Test
    public void onlyTheNewestThreeCrashFilesAreKept() throws Exception {
        for (int i = 1; i <= 5; i++) {
            // The names differ only in the last date digit, 1 to 5, so name order is time order;
            // files 01 and 02 should go.
            new File(dir, "crash_1.0_2024010" + i + "_120000.txt").createNewFile();
        }
        CrashHandler.getInstance().cleanCrashFiles(false);
        String[] left = dir.list();
        Arrays.sort(left);
        assertArrayEquals(new String[] {"crash_1.0_20240103_120000.txt", "crash_1.0_20240104_120000.txt",
                "crash_1.0_20240105_120000.txt"}, left);
    }

    @Test
    public void crashFileLeavesOnlyWhenTheDumpServerTookIt() throws Exception {
        File crash = new File(dir, "crash_1.0_20240101_120000.txt");
        FileWriter w = new FileWriter(crash);
        w.write("stack of the crash");
        w.close();

        // Against the "/down" path the upload sends nothing, returns 0, and the crash file stays.
        System.setProperty("applock.server", server.baseUrl + "/down");
        assertEquals(0, new CrashLogUploader(app).upload(true));
        assertTrue(crash.exists());

        System.setProperty("applock.server", server.baseUrl);
        // At the base URL the upload returns 1, the server stores the same text under dump/ with
        // the same name, and the local file is gone.
        assertEquals(1, new CrashLogUploader(app).upload(true));
        assertEquals("stack of the crash", LocalServerRule.read(new File(server.folder, "dump/" + crash.getName())));
        assertFalse(crash.exists());
    }
}
