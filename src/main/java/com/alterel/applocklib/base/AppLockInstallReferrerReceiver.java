/*
 * Reads the install referrer broadcast to set the two channel ids and rebuild the reports' device
 * info. onReceive only starts a named thread running a ReceiverRunnable that holds this receiver,
 * the context and the intent. handleInstallReferrer parses utm_source and utm_term from the
 * URL-decoded referrer, and its finally block stores the results or the defaults.
 */
package com.alterel.applocklib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alterel.applocklib.report.OemAppLockReport;
import com.alterel.applocklib.utils.ChannelUtils;
import com.cm.kinfoc.tracer.DeviceInfo;

import java.net.URLDecoder;

public class AppLockInstallReferrerReceiver extends BroadcastReceiver {

    public static final String className = AppLockInstallReferrerReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Thread thread = new Thread(new ReceiverRunnable(this, context, intent));
        thread.setName("InstallReferrerReceiver:onReceive");
        thread.start();
    }

    final void handleInstallReferrer(Context context, Intent intent) {
        String referrer = null;
        // Kept when no utm_source pair is found, when the action differs, or when decoding throws;
        // bannerName stays null in the same cases.
        String spidValue = "CMS";
        String bannerName = null;
        try {
            referrer = intent.getStringExtra("referrer");
            if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
                if (referrer != null) {
                    String decode = URLDecoder.decode(referrer, "UTF-8");

                    String[] vs = decode.split("&");
                    if (vs.length > 0) {
                        for (int i = 0; i < vs.length; i++) {
                            // Only pairs with exactly two parts count: "utm_source=Abc" gives
                            // "Abc", "a=b=c" is skipped, and "utm_term=" splits to one part, since
                            // split drops trailing empty strings, so it is skipped too.
                            String[] kvs = vs[i].split("=");
                            if (kvs.length == 2) {
                                // The source key is trimmed and lower-cased, while the term key
                                // must match exactly; a later duplicate pair overwrites an earlier
                                // one.
                                if ("utm_source".equals(kvs[0].trim().toLowerCase())) {
                                    spidValue = kvs[1];
                                } else if ("utm_term".equals(kvs[0])) {
                                    bannerName = kvs[1];
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // store whatever was parsed, or the defaults, and build the reports' device row again
            // so that later reports carry them
            ChannelUtils.setChannelId(spidValue, AppLockLib.getContext());
            ChannelUtils.setChannel2Id(bannerName, AppLockLib.getContext());
            DeviceInfo.setInstance(new OemAppLockReport(AppLockLib.getContext()));
        }
    }
}
