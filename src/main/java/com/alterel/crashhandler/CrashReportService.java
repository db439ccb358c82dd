/*
 * IntentService whose worker thread handles queued intents one at a time, for two actions. One
 * checks whether the browser history provider can be queried and stores a success through
 * BrowserUtil; the other probes whether a given URL answers with HTTP 200. reportCrash is the
 * static way to queue the URL action with AppLockLib's context. Null intents, other actions and
 * empty URLs are ignored, and the probe's result only goes to the debug log.
 */
package com.alterel.crashhandler;

import android.app.IntentService;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.BrowserUtil;
import com.alterel.applocklib.utils.ContentResolverHelper;

import java.net.HttpURLConnection;
import java.net.URL;

public class CrashReportService extends IntentService {

    public CrashReportService() {
        super("CrashReportService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            if (ACTION_CHECK_CHROME_STABILITY.equals(intent.getAction())) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log(TAG, "Check Chrome stability");
                }
                checkChromeStability();
            } else if (ACTION_CRASH_REPORT.equals(intent.getAction())) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log(TAG, "Reeport crash");
                }
                String url = intent.getStringExtra(EXTRA_URL);
                if (!TextUtils.isEmpty(url)) {
                    checkUrl(url);
                }
            }
        }
    }

    /**
     * Does real work only until a nonzero result is stored. After saveChromeStability(1), every later
     * call returns at the first check.
     */
    private void checkChromeStability() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log(TAG, "Chrome stability check begin");
        }

        try {
            int result = BrowserUtil.getChromeStability();
            if (result != 0) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log(TAG, "Chrome stability already check, result: " + result);
                }
                return;
            }

            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log(TAG, "Get browser list");
            }

            // When the browser is absent nothing is saved, so the stored result stays 0 and the
            // check runs again on the next request.
            if (BrowserUtil.isChromeInstalled(this)) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log(TAG, "Check Chrome stability begin");
                }

                ContentProviderClient client = null;
                Cursor cursor = null;
                try {
                    final Uri uri = BrowserUtil.getChromeHistoryUri();
                    client = ContentResolverHelper.acquireClient(getContentResolver(), uri);
                    // Only whether the query throws matters, and the cursor is never read. Any
                    // exception skips saveChromeStability, so the stored result stays 0 and the next
                    // request tries again.
                    cursor = client.query(uri, new String[] { "_id" }, null, null,
                            STABILITY_ORDER_BY);
                    BrowserUtil.saveChromeStability(1);

                    if (DebugLogBridge.debugEnabled) {
                        DebugLogBridge.log(TAG, "Check Chrome stability result: OK");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The cursor is closed before the provider client is released, on success and
                    // on failure alike.
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (client != null) {
                        client.release();
                    }
                }

                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log(TAG, "Check Chrome stability end");
                }
            } else {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log(TAG, "Chrome does not exist");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log(TAG, "Chrome stability check end");
        }
    }

    /**
     * Returns true only for status 200. getResponseCode sends the request, and HttpURLConnection
     * follows same-protocol redirects by default, so a 301 to another http URL reports the final
     * page's status. A timeout or any other exception gives false, and an opened connection is
     * disconnected in the finally.
     */
    private boolean checkUrl(String url) {
        boolean result = false;

        URL apkUrl;
        HttpURLConnection httpUrl = null;
        try {
            apkUrl = new URL(url);
            httpUrl = (HttpURLConnection) apkUrl.openConnection();
            // 30 * 1000 = 30,000 ms for connecting, and the same limit for each read.
            httpUrl.setConnectTimeout(30 * 1000);
            httpUrl.setReadTimeout(30 * 1000);

            if (httpUrl != null && httpUrl != null) {
                switch (httpUrl.getResponseCode()) {
                    case HttpURLConnection.HTTP_OK:
                        result = true;
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            if (httpUrl != null) {
                httpUrl.disconnect();
            }
        }

        if (DebugLogBridge.debugEnabled) {
            Log.d("dump", "url:" + url + ", result:" + result);
        }

        return result;
    }

    /**
     * Needs AppLockLib's context to be set; the service then runs checkUrl for this URL on its
     * worker thread.
     */
    public static void reportCrash(String url) {
        Context context = AppLockLib.getContext();
        Intent intent = new Intent();
        intent.setClass(context, CrashReportService.class);
        intent.setAction(ACTION_CRASH_REPORT);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    private static final String TAG = "CrashReportService";

    public static final String EXTRA_URL = "extra_url";

    public static final String ACTION_CRASH_REPORT = "com.alterel.security.crash.report";
    public static final String ACTION_CHECK_CHROME_STABILITY = "com.alterel.security.check.chrome.stability";

    /**
     * Passed as the sort order so the provider query asks for at most one row, which is all the
     * check needs.
     */
    private static final String STABILITY_ORDER_BY = "_id LIMIT 1";

}
