/*
 * Turns package added, replaced and removed broadcasts into app state events on AppStateEventBus,
 * each carrying the package name from the intent's data. Nothing is posted unless the library has
 * a context and, when its instance exists, the promote-lock notification setting is on. Intents
 * without an action are ignored.
 */
package com.alterel.applocklib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.eventbus.AppStateEventBus;

public class AppLockInstallReceiver extends BroadcastReceiver {


    public static final String className = AppLockInstallReceiver.class.getSimpleName();
    /**
     * The three package actions that the branches below handle.
     */
    public static final String[] packageActions = new String[]{
            Intent.ACTION_PACKAGE_ADDED,
            Intent.ACTION_PACKAGE_REPLACED,
            Intent.ACTION_PACKAGE_REMOVED,
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // Returns when the library context is null, or when the instance exists and the
        // notification setting is off; with a context but no instance, processing continues.
        if (AppLockLib.getContext() == null || (
                AppLockLib.getContext() != null &&
                        AppLockLib.getIns() != null &&
                        !AppLockLib.getIns().isPromoteAppLockNotificationEnabled())
                ) {
            return;
        }
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        // Defaults to false when the extra is absent, so a plain add counts as a new install.
        boolean isReplacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        String action = intent.getAction();
        String packageName = intent.getData().getEncodedSchemeSpecificPart();
        new AppStateEventBus.AppStateMessageEvent().appPackageName = packageName;

        // Event types: 2 for a new install and 3 for an add during an update or a replace. 4 is
        // posted for a removal without replacement. A removal marked replacing posts
        // nothing, since during an update Android follows it with ADDED and REPLACED broadcasts.
        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            DebugLogBridge.log(className, "ACTION_PACKAGE_ADDED, " + packageName + ", replacing = " + isReplacing);
            int eventType = isReplacing ? AppStateEventBus.AppStateMessageEvent.EVENTTYPE_APP_UPDATED
                    : AppStateEventBus.AppStateMessageEvent.EVENTTYPE_APP_INSTALLED;
            AppStateEventBus.getInstance().postAppEvent(packageName, eventType);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action) && !isReplacing) {
            DebugLogBridge.log(className, "ACTION_PACKAGE_REMOVED, " + packageName);
            AppStateEventBus.getInstance().postAppEvent(packageName, AppStateEventBus.AppStateMessageEvent.EVENTTYPE_APP_REMOVED);
        } else if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            // An update therefore yields two EVENTTYPE_APP_UPDATED posts for the same package: one
            // from the replacing ADDED broadcast and one from REPLACED.
            DebugLogBridge.log(className, "ACTION_PACKAGE_REPLACED, " + packageName);
            AppStateEventBus.getInstance().postAppEvent(packageName, AppStateEventBus.AppStateMessageEvent.EVENTTYPE_APP_UPDATED);
        }


    }

}
