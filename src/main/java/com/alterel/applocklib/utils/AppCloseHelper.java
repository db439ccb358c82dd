package com.alterel.applocklib.utils;

import android.content.Context;

import com.alterel.applocklib.eventbus.AppStateEventBus;

/**
 * Tells the app-state listeners that the app's own screens were closed.
 */
public class AppCloseHelper {

    public static void onAppClosed(Context context) {
        AppStateEventBus.getInstance().postAppExitEvent(context.getPackageName());
    }
}
