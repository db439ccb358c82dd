/*
 * Checks two reporting paths under Robolectric. The first swaps a recording reporter into
 * AppLockLib, runs one CMS and one ad report, and restores the host reporter in a finally block.
 * The second schedules the daily launch report, fires its alarm by hand and waits for the row on
 * the local server.
 */
package com.alterel.applocklib.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.provider.Settings;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.interfaces.IInfoCReport;
import com.alterel.applocklib.interfaces.IInfoCReportListener;
import com.alterel.stubserver.LocalServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Event reports to the host's reporter, and the daily launch report. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adAndCmsEventsGoToTheHostsInfoCReporter() {
        // Last id digit 1 is inside AdReport's 7% sample.
        Settings.System.putString(context.getContentResolver(), "android_id", "9774d56d682e5491");
        // Rows are recorded as table?value in the order they are sent.
        final List<String> sent = new ArrayList<String>();
        IInfoCReport host = AppLockLib.getIns().getInfoCReporter();
        AppLockLib.getIns().plugInfoCReporter(new IInfoCReport() {
            public void reportToInfoC(String table, String value) {
                sent.add(table + "?" + value);
            }

            // The four-argument form records nothing, so both expected rows must arrive through
            // the two-argument form.
            public void reportToInfoC(String table, String value, boolean async, IInfoCReportListener l) {
            }
        });
        try {
            new CmsReport((byte) 2, (byte) 2).report(1);
            new AdReport(7, 1, "com.example.app", 3).report(1);
        } finally {
            // The host's reporter is put back even if a report throws, so later tests see the
            // original.
            AppLockLib.getIns().plugInfoCReporter(host);
        }
        assertEquals(2, sent.size());
        assertEquals("applock_cms?source=2&action=2", sent.get(0));
        // The network value is not fixed, so only the table prefix and the ordered tail of fields
        // are compared.
        assertTrue(sent.get(1), sent.get(1).startsWith("applock_ad?network=")
                && sent.get(1).endsWith("&action=7&adtype=1&appname=com.example.app&number=3"));
    }

    @Test
    public void dailyAlarmSendsTheActiveReport() throws Exception {
        // Clears the receiver's static PendingIntent so a value left by an earlier test cannot
        // affect schedule.
        launchReportReceiver.pendingIntent = null;
        launchReportReceiver.schedule(context);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        // 86,400,000 ms is 24 hours, a daily repeat.
        assertEquals(86400000L, alarm.interval);

        // The shadow alarm manager only records alarms, so the scheduled PendingIntent is sent
        // directly.
        alarm.operation.send();
        // Waits for a file in kinfoc whose name starts with the active-report prefix; null means
        // none arrived.
        File f = server.await("kinfoc", "oemapplock_active-");
        assertNotNull("no active report reached the server", f);
        String row = LocalServerRule.read(f);
        assertTrue(row, row.contains("action=3") && row.contains("isenabled="));
    }
}
