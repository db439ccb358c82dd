/*
 * For each broadcast it receives, switches to the application context and reads the channel id. It
 * then starts the app lock host service if needed, before telling the library that system boot
 * completed.
 */
package com.alterel.applocklib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alterel.applocklib.utils.ChannelUtils;

public class AppLockBootReceiver extends BroadcastReceiver {

    public static final String className = AppLockBootReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        context = context.getApplicationContext();

        ChannelUtils.getChannelId(context.getApplicationContext());
        AppLockLib.getIns(context).startAppLockHostServiceIfNecessary(context);
        AppLockLib.getIns(context).onSystemBootCompleted(context);
    }
}
