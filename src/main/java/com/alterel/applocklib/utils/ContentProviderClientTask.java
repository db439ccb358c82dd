/*
 * Runnable that acquires a ContentProviderClient on the thread that runs it, stores it in slot 0
 * of the caller's array, then notifies the caller waiting on the shared lock object.
 */
package com.alterel.applocklib.utils;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.net.Uri;

final class ContentProviderClientTask implements Runnable {

    final ContentProviderClient[] temp;

    final ContentResolver cr;

    final Object notifier;

    final Uri uri;

    ContentProviderClientTask(ContentProviderClient[] temp, ContentResolver cr,Uri uri, Object notifier) {
        this.temp = temp;
        this.cr = cr;
        this.uri = uri;
        this.notifier = notifier;
    }

    @Override
    public void run() {
        // Done before taking the lock, so it may finish before the poster reaches wait, which is
        // why the poster checks slot 0 first.
        temp[0] = cr.acquireContentProviderClient(uri);
        synchronized (notifier) {
            notifier.notify();
        }
    }

}
