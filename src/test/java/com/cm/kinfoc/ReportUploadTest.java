package com.cm.kinfoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.report.LockPageReport;
import com.alterel.applocklib.report.PermissionReport;
import com.alterel.applocklib.ui.main.AppLockActivity;
import com.alterel.stubserver.LocalServerRule;
import com.cm.kinfoc.base.CommonBase;
import com.cm.kinfoc.base.MessageHandler;
import com.cm.kinfoc.base.MessageQueue;
import com.cm.kinfoc.base.MessageQueueBuilder;
import com.cm.kinfoc.base.ReportCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Table reports from the started app through com.cm.kinfoc to the report server. */
@RunWith(RobolectricTestRunner.class)
public class ReportUploadTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    static class Result extends ReportCallback {
        final BlockingQueue<Integer> results = new ArrayBlockingQueue<Integer>(4);

        @Override
        public void onResult(int result) {
            results.offer(result);
        }
    }

    @Test
    public void mainScreenReportIsPostedToTheReportServer() throws Exception {
        Robolectric.buildActivity(AppLockActivity.class).setup();

        String row = received("oemapplock_mainpage-");
        assertTrue(row, row.startsWith("uptime2=") && row.contains("&ver=1&appnum=0&action=119"));
    }

    @Test
    public void serverAnswersGiveTheCallbackOneOrZero() throws Exception {
        Result ok = new Result();
        new LockPageReport().setAction((byte) 1).send(ok);
        assertEquals(Integer.valueOf(1), ok.results.poll(10, TimeUnit.SECONDS));

        System.setProperty("applock.server", server.baseUrl + "/gone");
        Result refused = new Result();
        new LockPageReport().setAction((byte) 2).send(refused);
        assertEquals(Integer.valueOf(0), refused.results.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void withTheNetworkOffReportsStayQueuedUntilFlushed() throws Exception {
        // The connectivity the reporting code reads is that of the context Tracer was given.
        Context tracerContext = CommonBase.getInstance().getApplication();
        ConnectivityManager cm = (ConnectivityManager) tracerContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Result result = new Result();
        new PermissionReport().setFromWhere((byte) 3).setAction((byte) 1).setPermission("p").send(result);
        assertNull(result.results.poll(500, TimeUnit.MILLISECONDS));
        assertNull(server.find("kinfoc", "oemapplock_permission-"));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        InfocReporter.flush();
        assertEquals(Integer.valueOf(1), result.results.poll(10, TimeUnit.SECONDS));
        assertNotNull(server.find("kinfoc", "oemapplock_permission-"));
    }

    @Test
    public void samplingAndTheAnalyticSwitchGateReports() throws Exception {
        // Last id digit 1: a ratio of 10% takes digits 0..1, 5% only 0.
        Settings.System.putString(context.getContentResolver(), "android_id", "9774d56d682e5491");
        new LockPageReport().setAction((byte) 5).reportIfEnabled(5);
        new LockPageReport().setAction((byte) 4).reportIfEnabled(10);
        String row = received("oemapplock_lockpage-");
        assertTrue(row, row.contains("action=4"));

        AppLockLib.getIns().enableAnalyticReport(false);
        try {
            Result result = new Result();
            new LockPageReport().setAction((byte) 3).send(result);
            assertNull(result.results.poll(500, TimeUnit.MILLISECONDS));
        } finally {
            AppLockLib.getIns().enableAnalyticReport(true);
        }
        assertEquals(1, new File(server.folder, "kinfoc").list().length);
    }

    @Test
    public void queueHandsEachMessageInOrderToOneWorkerThread() throws Exception {
        final List<String> seen = new ArrayList<String>();
        final CountDownLatch done = new CountDownLatch(3);
        MessageQueue<Integer> queue = new MessageQueueBuilder<Integer>().setCapacity(10)
                .setHandler(new MessageHandler<Integer>() {
                    @Override
                    public void onResult(Integer message) {
                        seen.add(message + "@" + Thread.currentThread().getName());
                        done.countDown();
                    }
                }).build();
        queue.enqueue(1);
        queue.enqueue(null);
        queue.enqueue(2);
        queue.enqueue(3);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("[1@kinfoc:queue, 2@kinfoc:queue, 3@kinfoc:queue]", seen.toString());
    }

    private String received(String prefix) throws Exception {
        File f = server.await("kinfoc", prefix);
        assertNotNull("nothing reached the server", f);
        return LocalServerRule.read(f);
    }
}
