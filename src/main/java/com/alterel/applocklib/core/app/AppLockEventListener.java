package com.alterel.applocklib.core.app;

import android.content.ComponentName;

/**
 * Events AppLocker sends to each locked package: activity changes inside it, entering and leaving
 * it, and screen off / on (the flag says whether the package is the one in front).
 */
public interface AppLockEventListener {
    void onAppEnterStart(ComponentName to);

    void onEnterApp(ComponentName to, ComponentName from);

    void onLeaveApp(ComponentName from, ComponentName to);

    void onScreenOff(boolean current);

    void onScreenOn(boolean current);
}
