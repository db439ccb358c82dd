/*
 * Keeps the app-lock host running as a background service and starts it only when something needs
 * locking or the promote notification is enabled; otherwise it stops itself without asking to be
 * restarted. initHostService does one-time setup: receivers, a repeating alarm, the lock service,
 * the monitor thread, ads and the running-state notification. onStartCommand sends each intent
 * down one path: a lock command, a delayed stop, a locale change, an immediate stop, or
 * rescheduling the alarm. The monitor thread is steered through monitorEnabled, stopped and
 * monitorLock. onDestroy undoes the registrations and pauses the monitor.
 */
package com.alterel.applocklib.core.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alterel.applock.receiver.PhoneCallListener;
import com.alterel.applock.receiver.PhoneStateReceiver;
import com.alterel.applocklib.ad.AdRequestScheduler;
import com.alterel.applocklib.ad.NativeAdController;
import com.alterel.applocklib.ad.NetworkChangeReceiver;
import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.interfaces.IAppLockRunningStateListener;
import com.alterel.applocklib.interfaces.IAppLockService;
import com.alterel.applocklib.report.launchReportReceiver;
import com.alterel.applocklib.utils.AppLockInitializer;
import com.alterel.applocklib.utils.AppUtils2;
import com.cmcm.adsdk.CMAdManager;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppLockService extends Service {
    /**
     * Assigned in initHostService only after init() has run on the same service object, so it
     * stays null until host setup happens.
     */
    IAppLockService lockService;
    AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Registered in initHostService; onDestroy sets it to null only after a successful unregister,
     * so a later onDestroy skips the unregister.
     */
    private BroadcastReceiver screenStateReceiver = new ScreenStateReceiver(this);
    private PackageRemovedReceiver packageReceiver = null; //Receiver when app is uninstalled.
    private PhoneStateReceiver phoneStateReceiver = null;
    /**
     * Chooses between START_STICKY and START_NOT_STICKY in onStartCommand; onCreate clears it when
     * there is nothing to lock, so the system does not restart the service.
     */
    private boolean stickyMode = true;
    private final Handler handler = new Handler();
    /**
     * Set after host setup and cleared on an immediate stop or on destroy; callers check it before
     * calling initHostService.
     */
    private boolean hostRunning = false;
    private AdRequestScheduler adScheduler = new AdRequestScheduler();
    /**
     * Set before any setup work and never reset in this class, so a second initHostService call on
     * the same instance does nothing.
     */
    private AtomicBoolean hostInitDone = new AtomicBoolean(false);
    private Thread monitorThread = null;
    /**
     * Read by the monitor task, which is built with this service; resumeMonitor sets it and
     * pauseMonitor clears it.
     */
    AtomicBoolean monitorEnabled = new AtomicBoolean(false ); //whether applock monitor thread is enabled.
    AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * resumeMonitor calls notifyAll on this object to wake any thread waiting on it.
     */
    Object monitorLock = new Object();

    /**
     * Static, so it keeps the start time of the most recent monitor thread across instances; it is
     * also passed into each new AppStatePollTask.
     */
    static long monitorStartTime = 0 ;
    /*
     * Resume the monitor thread.
     */
    final void resumeMonitor() {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLockService", "Resume monitor");
        }

        // The flag is set before notifyAll, so a thread that wakes up already sees the monitor as
        // enabled.
        monitorEnabled.set(true);
        try {
            synchronized (monitorLock) {
                monitorLock.notifyAll();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void pauseMonitor() {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLockService", "Pause monitor");
        }
        // Only the flag is cleared; no thread is notified or interrupted.
        monitorEnabled.set(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLockInitializer.getInstance().start();

        Context context = AppLockLib.getContext();
        launchReportReceiver.schedule(context);
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLockService", "AppLockService On Create");
        }
        // When the ad SDK is disabled in preferences, the ad manager is stopped before any host
        // setup.
        if (!AppLockPref.getIns().isADSdkEnabled()) {
            CMAdManager.stopWork();
        }
        // Example: an empty package list with the promote notification off clears stickyMode and
        // stops the service; a non-empty list with locking disabled does the same.
        if ((!TextUtils.isEmpty(AppLockPref.getIns().getApplockPackageList()) && AppLockPref.getIns().isAppLockEnabled())
                || AppLockLib.getIns().isPromoteAppLockNotificationEnabled()) {
            if (!hostRunning) {
                initHostService();
            }
        } else {
            stickyMode = false;
            stopSelf();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i("TAG", "onConfigurationChanged " + newConfig);
    }

    private void scheduleEcmoAlarm() {
        AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            Intent ecmo = new Intent(this, AppLockEcmoReceiver.class);
            // Request code 0 with an identical intent gives the same PendingIntent as
            // cancelEcmoAlarm, so that cancel matches this alarm and rescheduling replaces the
            // pending one.
            PendingIntent pi = PendingIntent.getBroadcast(this, 0, ecmo, 0);
            // 30 × 60 × 1000 = 1,800,000 ms. From API 19 on, setWindow lets delivery fall anywhere
            // in a 10-minute window, so between 30 and 40 minutes from now.
            long delay = 30 * 60 * 1000L ; //30 minutes;
            if (Build.VERSION.SDK_INT < 19) {
                alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delay, pi);
            }else {
                alarmManager.setWindow(AlarmManager.RTC, System.currentTimeMillis() + delay, 10 * 60 * 1000L, pi);
            }
        }
    }

    final void cancelEcmoAlarm() {
        AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            Intent ecmo = new Intent(this, AppLockEcmoReceiver.class);
            PendingIntent pi = PendingIntent.getBroadcast(this, 0, ecmo, 0);
            alarmManager.cancel(pi);
        }
    }

    private void initHostService() {
        // Repeats the check from onCreate because onStartCommand can also reach this method.
        if ((!TextUtils.isEmpty(AppLockPref.getIns().getApplockPackageList()) && AppLockPref.getIns().isAppLockEnabled())
                ||AppLockLib.getIns().isPromoteAppLockNotificationEnabled() ) {

            if (!hostInitDone.get()) {
                // The flag is set before registration so that setup is attempted once, even if a
                // later step throws.
                hostInitDone.set(true);
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("AppLockService", "Init AppLockHostService");
                }
                try {
                    IntentFilter screenOnOffFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
                    screenOnOffFilter.addAction(Intent.ACTION_SCREEN_OFF);
                    screenOnOffFilter.addAction(Intent.ACTION_USER_PRESENT);
                    // Integer.MAX_VALUE gives the screen on/off and user-present receiver the
                    // highest priority.
                    screenOnOffFilter.setPriority(Integer.MAX_VALUE);
                    registerReceiver(screenStateReceiver, screenOnOffFilter);
                } catch (Throwable e) {

                }

                scheduleEcmoAlarm();

                // init() runs before the service reference is stored and before the monitor thread
                // starts.
                AppLockLib.getIns().getService().init();
                lockService = AppLockLib.getIns().getService();
                startMonitorThread();
                registerPackageReceiver();
                registerPhoneStateReceiver();

                // The listener hears about the switch to running before hostRunning is set, and it
                // is passed the result of AppUtils2.shouldShowAd.
                if (!hostRunning) {
                    IAppLockRunningStateListener runningStateListener = AppLockLib.getIns().getRunningStateListener();
                    if (runningStateListener != null) {//notify launcher applock is running.
                        if(DebugLogBridge.enableLog){
                            DebugLogBridge.log("AppLockService", "Notify applock is running");
                        }
                        boolean showAd = AppUtils2.shouldShowAd();
                        runningStateListener.onRunningStateChanged(true, showAd);
                    }
                }

                hostRunning = true;
                if (adScheduler != null) {
                    adScheduler.start();
                    NativeAdController.getInstance().fetchAd();
                }
                NetworkChangeReceiver.register(this);
            }
        } else {
            DebugLogBridge.log("AppLockService", "Init AppLockHostService nothing locked");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("TAG", "onStartCommand " + intent);
        // A lock command sets the host up if needed and then forwards the intent to the lock
        // service.
        if (AppLockLib.isAppLockServiceIntent(intent)) {
            if (!hostRunning) {
                initHostService();
            }

            AppLockLib.getIns().getService().handleCommand(intent);

            // Any earlier scheduled stop is dropped first, so each new command re-decides. Unlike
            // onCreate, this check ignores isAppLockEnabled: it schedules a stop only when the
            // package list is empty and promotion is off.
            handler.removeCallbacks(stopSelfRunnable);
            if (TextUtils.isEmpty(AppLockPref.getIns().getApplockPackageList())
                    && !(AppLockLib.getIns().isPromoteAppLockNotificationEnabled())) {
                if (DebugLogBridge.debugEnabled) {
                    DebugLogBridge.log("AppLockService", "Nothing left to be locked, schedule to stop self");
                }

                // The stop happens 10 seconds later unless a later command removes it.
                handler.postDelayed(stopSelfRunnable, 10 * 1000);
            }
        } else if (intent != null && intent.hasExtra("checkToStopSelf")) {
            if (DebugLogBridge.debugEnabled) {
                DebugLogBridge.log("AppLockService", "Schedule to stop self");
            }
            // This branch schedules the stop without checking the package list.
            handler.postDelayed(stopSelfRunnable, 10 * 1000);
        } else if (intent != null && intent.hasExtra("language") ) {
            String lang = intent.getStringExtra("language");
            String country = intent.getStringExtra("country");
            Log.i("TAG", "lang = " + lang);
            // Both extras are needed: when the "country" extra is missing, updateLocale returns
            // without changing anything.
            updateLocale(getApplicationContext(), lang, country);
        } else if (intent != null && intent.hasExtra("stopImmediately")) {
            hostRunning = false;
            handler.removeCallbacks(stopSelfRunnable);

            // stopped is set before the monitor is paused, and the alarm is cancelled, so this
            // stop does not reschedule itself.
            stopped.set(true);
            pauseMonitor();

            LockService.monitorThread =null;
            cancelEcmoAlarm();
            stopSelf();
        } else {
            // Any other intent reschedules the alarm, which replaces the pending one.
            scheduleEcmoAlarm();
        }

        return stickyMode ? START_STICKY : START_NOT_STICKY;
    }

    private void updateLocale(final Context mContext, final String lang, final String country) {

        // A null context, language or country makes the method do nothing.
        if(mContext == null || lang == null || country == null)
            return;

        final Resources res = mContext.getResources();
        if (res == null)
            return;

        final Configuration config = res.getConfiguration();
        if(config == null)
            return;

        // Example: lang "fr" and country "CA" give locale fr_CA. It becomes the JVM default and is
        // applied to the application resources in place.
        final Locale locale = new Locale(lang, country);
        config.locale = locale;
        Locale.setDefault(locale);

        Log.i("TAG", "update to " + locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * Posted with a delay and removed through the same handler, so removeCallbacks cancels only
     * this runnable.
     */
    private Runnable stopSelfRunnable = new StopServiceTask(this);

    @Override
    public void onDestroy() {
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLockService", "OnDestory");
        }
        // Receivers are unregistered before the monitor is stopped and the lock service's
        // resources are cleared.
        unregisterPackageReceiver();
        unregisterPhoneStateReceiver();
        NetworkChangeReceiver.unregister(this);

        if (screenStateReceiver != null) {
            try {
                unregisterReceiver(screenStateReceiver);
                screenStateReceiver = null;
            } catch (Exception e) {
                // ignore this exception
            }
        }
        handler.removeCallbacks(stopSelfRunnable);
        // The monitor thread is not interrupted here; it is only flagged as stopped and paused.
        stopped.set(true);

        pauseMonitor();

        AppLockLib.getIns().getService().clearResources();
        hostRunning = false;
        monitorThread = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Start the monitoring thread.
     */
    private synchronized void startMonitorThread() {


        // Each call creates and starts a new thread and passes it this timestamp.
        monitorStartTime = System.currentTimeMillis();
        monitorThread = new Thread(new AppStatePollTask(this, monitorStartTime), ("AppLockMonitor"));
        monitorThread.start();
        // The thread is started before monitoring is enabled and waiters are notified.
        resumeMonitor();
    }

    private PhoneCallListener phoneStateListener = new UserPresenceListener(this);

    private void registerPhoneStateReceiver() {
        // The null check makes registration happen once. If registerReceiver throws, the field
        // stays non-null and registration is not retried.
        if (phoneStateReceiver == null) {
            phoneStateReceiver = new PhoneStateReceiver();
            phoneStateReceiver.setListener(phoneStateListener);
            try {
                IntentFilter phoneCallFilter = new IntentFilter();
                phoneCallFilter.addAction("android.intent.action.PHONE_STATE");
                registerReceiver(phoneStateReceiver, phoneCallFilter);
            } catch (Throwable e) {
            }
        }
    }

    private void unregisterPhoneStateReceiver() {
        if (phoneStateReceiver != null) {
            try {
                unregisterReceiver(phoneStateReceiver);
                phoneStateReceiver = null;
            } catch (Throwable e) {
            }
        }
    }

    private void registerPackageReceiver() {
        // Same one-time guard as the phone receiver. A failed register leaves the field set, and
        // the later unregister error is swallowed.
        if (packageReceiver == null) {
            packageReceiver = new PackageRemovedReceiver(this);
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
                // Package-removed broadcasts carry a package: data URI, so without this scheme the
                // filter would match nothing.
                filter.addDataScheme("package");
                filter.addCategory(Intent.CATEGORY_DEFAULT);
                registerReceiver(packageReceiver, filter);
            } catch (Throwable e) {
            }
        }
    }

    private void unregisterPackageReceiver() {
        if (packageReceiver != null) {
            try {
                unregisterReceiver(packageReceiver);
                packageReceiver = null;
            } catch (Throwable e) {
            }
        }
    }

}
