/*
 * Static helpers that drive the app-lock service by sending it Intents. Each public method
 * optionally writes a debug log, builds an explicit Intent through createCommandIntent with a
 * numeric command id under "applock_command", adds any arguments as extras, and hands it to
 * sendIntent. sendIntent starts the service from the library context, so every call goes through
 * startService. disableApplock is the one path that targets AppLockService directly and carries no
 * command id.
 */
package com.alterel.applocklib.core.service;

import android.content.Intent;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;

/**
 * AppLock service interface for client software.
 */
public class AppLockServiceClient {

    // Start up host service
    public static void start() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "start");
        }
        // Command id 1 carries no extras; the service tells commands apart only by this integer.
        sendIntent(createCommandIntent(1));
    }

    public static void pause() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "pause");
        }

        sendIntent(createCommandIntent(2));
    }

    // Start app lock
    public static void lockApp(String pkg) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "lockApp");
        }
        // Command id 3; the package goes in the "apps" extra as a single string, not a list.
        Intent intent = createCommandIntent(3);
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "app = " + pkg);
        }
        intent.putExtra("apps", pkg);
        sendIntent(intent);
    }

    // Stop app lock
    public static void unlockApps(String pkg) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "unlockApps");
        }
        // Command id 4 reuses the "apps" extra key, so the service reads the same field for lock,
        // unlock and allowTopApp (id 5).
        Intent intent = createCommandIntent(4);
        intent.putExtra("apps", pkg);
        sendIntent(intent);
    }

    public static void hideLockScreenImmediately() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "hideLockScreenImmediately");
        }
        sendIntent(createCommandIntent(12));
    }

    public static void lowBattery() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "lowBattery");
        }
        sendIntent(createCommandIntent(13));
    }

    public static void relockAllApps() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "relockAllApps");
        }
        sendIntent(createCommandIntent(14));
    }

    public static void initLockWindow() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "initLockWindow");
        }
        sendIntent(createCommandIntent(17));
    }

    public static void onScreenOn() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "onScreenOn");
        }
        sendIntent(createCommandIntent(11));
    }

    public static void setMode(boolean takePictureEnabled) {
        // Command id 23 carries the flag as the boolean extra "mode"; unlike the other commands it
        // writes no debug log.
        Intent intent = createCommandIntent(23);
        intent.putExtra("mode", takePictureEnabled);
        sendIntent(intent);
    }

    /**
     * The target class comes from AppLockLib.getExternalServiceClass(), so commands reach whatever
     * service the host registered rather than a fixed class.
     */
    private static Intent createCommandIntent(int commandId) {
        Intent intent = new Intent(AppLockLib.getContext(), AppLockLib.getExternalServiceClass());
        intent.putExtra("applock_command", commandId);
        return intent;
    }

    private static void sendIntent(Intent intent) {
        // A SecurityException from startService is printed and swallowed, so callers get no signal
        // that the command was not delivered.
        try {
            AppLockLib.getContext().startService(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public static void onScreenOff() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "onScreenOff");
        }
        sendIntent(createCommandIntent(24));
    }
	
    public static void updateRetryTimesForTakePic(int times) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "updateRetryTimesForTakePic, times:" + times);
        }

        Intent intent = createCommandIntent(20);
        // The count is passed unchanged as the int extra "retry_times_for_take_pic"; no range is
        // checked here.
        intent.putExtra("retry_times_for_take_pic", times);
        sendIntent(intent);
    }

    public static void allowTopApp(String pkg) {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "allowTopApp:" + pkg);
        }
        Intent intent = createCommandIntent(5);
        intent.putExtra("apps", pkg);
        sendIntent(intent);
    }

    public static void disableApplock() {
        if (DebugLogBridge.debugEnabled) {
            DebugLogBridge.log("AppLockLib.ServiceClient", "disable applock");
        }
        // The Intent is built without createCommandIntent, so it has no "applock_command" extra
        // and names AppLockService instead of the external service class; only "stopImmediately"
        // set to true is sent.
        Intent intent = new Intent(AppLockLib.getContext(), AppLockService.class);
        intent.putExtra("stopImmediately", true);
        sendIntent(intent);
    }
    
    public static void enableAdSdk() {
	      if (DebugLogBridge.debugEnabled) {
	          DebugLogBridge.log("AppLockLib.ServiceClient", "enableADSDK");
	      }
	      Intent intent = createCommandIntent(25);
	      sendIntent(intent);
	} 
	
	public static void disableAdSdk() {
	      if (DebugLogBridge.debugEnabled) {
	          DebugLogBridge.log("AppLockLib.ServiceClient", "disableADSDK");
	      }
	      Intent intent = createCommandIntent(26);
	      sendIntent(intent);
	}
}
