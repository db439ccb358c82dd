/*
 * Delivers app events (exit, install, update, removal) to subscribers. Callers post through the
 * shared AppStateEventBus instance, which hands each post to its own HandlerThread. That thread
 * then publishes an AppStateMessageEvent on the process-wide greenrobot EventBus from
 * getDefault(). Subscribers registered on that EventBus are reached off the caller's thread, and
 * posts made from one thread keep their order.
 */
package com.alterel.applocklib.eventbus;

import android.os.Handler;
import android.os.HandlerThread;

import de.greenrobot.event.EventBus;

public class AppStateEventBus {

    /**
     * Payload carrying one of the EVENTTYPE_ codes and a package name. The no-argument constructor
     * gives type 0, EVENTTYPE_APP_DEFAULT, and a null package.
     */
    public static class AppStateMessageEvent {
        public int eventType;
        public String appPackageName;
        public static final int EVENTTYPE_APP_DEFAULT = 0;
        public static final int EVENTTYPE_APP_EXIT = 1;
        public static final int EVENTTYPE_APP_INSTALLED = 2;
        public static final int EVENTTYPE_APP_UPDATED = 3;
        public static final int EVENTTYPE_APP_REMOVED = 4;

        public AppStateMessageEvent(int type, String appName) {
            eventType = type;
            appPackageName = appName;
        }

        public AppStateMessageEvent() {
            eventType = 0;
            appPackageName = null;
        }
    }

    public interface AppStateSubscriber {
        void onEvent(Object o);
    }

    /**
     * volatile so that the double-checked lazy creation in getDefault() publishes a fully built
     * EventBus to other threads.
     */
    static volatile EventBus defaultInstance;
    private static AppStateEventBus sInst = null;

    HandlerThread mHandlerThread;
    Handler mHandler = null;

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            // Locks on EventBus.class, which is not the monitor getInstance() uses.
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    public static AppStateEventBus getInstance() {
       synchronized(AppStateEventBus.class) {
            if (sInst == null) {
                sInst = new AppStateEventBus();
            }
            return sInst;
        }
    }

    /**
     * Each construction starts a new thread named AppEvents, so each instance owns one looper for
     * its posts.
     */
    public AppStateEventBus() {
        mHandlerThread = new HandlerThread("AppEvents");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    public void postAppExitEvent(final String appPackageName) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the AppEvents thread; under greenrobot's default posting-thread
                    // mode, subscriber onEvent methods run there too.
                    AppStateEventBus.getDefault().post(
                            new AppStateMessageEvent(AppStateMessageEvent.EVENTTYPE_APP_EXIT, appPackageName));
                }
            });
        }
    }

    public void postAppEvent(final String appPackageName, final int eventType) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    AppStateEventBus.getDefault().post(
                            new AppStateMessageEvent(eventType, appPackageName));
                }
            });
        }
    }
}
