/*
 * Reads the first Google account name from AccountManager, saves it to AppLockPref and reports
 * whether any name was found. Channels that pass isEncryptManagerChannel are always treated as
 * having no account.
 */
package com.alterel.applocklib.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;

public class GoogleAccountUtil {

    public static boolean hasNoGoogleAccount(Context context) {
        // Returns before AccountManager is ever queried.
        if (ChannelUtils.isEncryptManagerChannel(context)) {
            return true;
        }
        String accountName = getGoogleAccountName(context);
        if (TextUtils.isEmpty(accountName)) {
            return true;
        } else {
            return false;
        }
    }

    public static String getGoogleAccountName(Context context) {
        String accoutName = null;
        try {
            // Only accounts[0] is used; any exception is swallowed and the method returns the name
            // set so far, or null if none was set.
            Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
            if (accounts.length > 0) {
                accoutName = accounts[0].name;
                StringBuffer cache = new StringBuffer();
                cache.append(accounts[0].name);
                // Persists the name through AppLockPref each time one is found.
                AppLockPref.getIns().setGoogleAccount(cache.toString());
            }
            if (DebugLogBridge.enableLog) {
                String className = GoogleAccountUtil.class.getSimpleName();
                Log.i(className, "【ReadGoogleAccount.getGoogleAccout()】" + "【accountName=" + accoutName + "】");
            }
        } catch (Exception e) {
        }
        return accoutName;
    }
}
