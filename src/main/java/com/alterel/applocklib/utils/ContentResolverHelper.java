/*
 * Hands out ContentProviderClients, preferring the unstable variant found by reflection on API 16
 * and up and otherwise calling acquireContentProviderClient. The static initializer settles both
 * paths once: it caches the Method, and only on API 15 starts a HandlerThread. On that level
 * acquireClientCompat posts the acquisition to this thread and blocks until the worker delivers
 * the client. A null from either path is returned as null.
 */
package com.alterel.applocklib.utils;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.lang.reflect.Method;

public class ContentResolverHelper {
    /**
     * Null below API 16 or when the lookup fails, which sends acquireClient straight to the compat
     * path.
     */
    private static Method unstableClientMethod = null;
    private static HandlerThread workerThread;
    /**
     * Created only on API 15, the one level where acquireClientCompat posts to it.
     */
    private static Handler handler;
    static {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                unstableClientMethod = ContentResolver.class.getMethod(
                        "acquireUnstableContentProviderClient", Uri.class);
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                workerThread = new HandlerThread("ContentResolverHelper");
                workerThread.start();
                handler = new Handler(workerThread.getLooper());
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * 优先使用 unstable client，获取失败时退回普通的获取方式
     */
    public static ContentProviderClient acquireClient(ContentResolver cr, Uri uri) {
        ContentProviderClient client = null;
        if (unstableClientMethod != null) {
            try {
                // A reflection failure and a null client both fall back to acquireClientCompat.
                client = (ContentProviderClient) unstableClientMethod.invoke(cr, uri);
                if (client == null) {
                    client = acquireClientCompat(cr, uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
                client = acquireClientCompat(cr, uri);
            }
        } else {
            client = acquireClientCompat(cr, uri);
        }
        return client;
    }

    private static ContentProviderClient acquireClientCompat(ContentResolver cr, final Uri uri) {
        ContentProviderClient client = null;
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // on API 15 the client is acquired on the worker thread and handed back here
                final ContentProviderClient[] temp = new ContentProviderClient[1];
                final Object notifier = new Object();
                // The lock is taken before posting, so the worker's notify, which needs the same
                // monitor, cannot run until wait releases it.
                synchronized (notifier) {
                    handler.post(new ContentProviderClientTask(temp,cr,uri,notifier));
                    try {
                        // wait for the worker thread; stop waiting if interrupted
                        if (temp[0] == null) {
                            notifier.wait();
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag; client then gets whatever slot 0 holds,
                        // possibly null.
                        Thread.currentThread().interrupt();
                    }
                }
                client = temp[0];
            } else {
                client = cr.acquireContentProviderClient(uri);
            }
        } catch (Exception e) {
            // Any exception leaves client null.
            e.printStackTrace();
        }
        return client;
    }
}
