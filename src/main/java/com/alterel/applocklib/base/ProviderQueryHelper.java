package com.alterel.applocklib.base;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alterel.applocklib.utils.LockUtil;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.applocklib.utils.TimedPackageLockRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProviderQueryHelper {

    /**
     * Priority last reported by the security package's provider; it stays at 50 until
     * getPriorityProvider reads one.
     */
    private static float securityPriority = 50F;
    private static Object queryLock = new Object();
    /**
     * Guarded by queryLock; once true, acquireProviderClient does nothing for the rest of the
     * process.
     */
    private static boolean clientAcquired = false;

    public static float getDefaultPriority() {
        return 30F;
    }

    /**
     * True when info is null or its number is larger than the security priority. Example: with
     * securityPriority 50, a priority of 60 gives true and 30 gives false.
     */
    public static boolean isLowerPriority(ProviderInfo info) {
        return info == null || securityPriority < info.priority;
    }

    /**
     * Scans every provider, including this app's own, and returns the first rule with a non-zero
     * timestamp that LockUtil still accepts, or null. A null or non-numeric getType answer makes
     * Long.valueOf throw NumberFormatException, and that provider is skipped.
     */
    public static TimedPackageLockRule findRecommendedTarget() {
        TimedPackageLockRule rule = null;
        List<ProviderInfo> infos = queryProviders(null, new ArrayList());
        ContentResolver cr = getContentResolver();
        for (ProviderInfo i : infos) {
            Uri uri = new Uri.Builder().scheme("content")
                    .encodedAuthority(i.authority).appendPath("recommend_timestamp").build();
            acquireProviderClient(uri);
            String type = cr.getType(uri);
            try {
                Long timestamp = Long.valueOf(type);
                if (timestamp != 0L) {
                    rule = new TimedPackageLockRule();
                    rule.time = timestamp;
                    rule.packageName = i.packageName;
                    rule.enabled = true;
                    // The rule is marked active only when the provider belongs to this app.
                    rule.active = rule.packageName
                            .equals(AppLockLib.getPackageName());
                    if (LockUtil.isRecommendTokenStillValid(rule)) {
                        break;
                    }
                    // An expired token is dropped, and the scan goes on to the next provider.
                    rule = null;
                }
            } catch (NumberFormatException nfe) {
            }
        }
        return rule;
    }

    /**
     * Starts from the default (this app, priority 30), skips this app's own authority, and keeps
     * the provider with the strictly smallest number, so ties keep the earlier one. Example: A
     * reports 20 and B reports 10; A replaces the default, then B replaces A, and B is returned.
     */
    public static ProviderInfo getPriorityProvider() {
        ProviderInfo priorInfo = ProviderInfo.getDefault();
        List<ProviderInfo> infos = queryProviders(null,
                Arrays.asList(ResourceUtils
                        .getStringByName("applock_active_provider_authority")));
        ContentResolver cr = getContentResolver();
        for (ProviderInfo i : infos) {
            Uri uri = new Uri.Builder().scheme("content")
                    .encodedAuthority(i.authority).appendPath("priority")
                    .build();
            acquireProviderClient(uri);
            String type = cr.getType(uri);
            if (!TextUtils.isEmpty(type)) {
                try {
                    float priority = Float.parseFloat(type);
                    if (i.packageName.equals("com.alterel.security")) {
                        // The security package's priority is cached even when that provider is not
                        // chosen.
                        securityPriority = priority;
                    }
                    if (priority < priorInfo.priority) {
                        // Only the chosen provider gets its parsed priority; the others keep 0.
                        i.priority = priority;
                        priorInfo = i;
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        }
        return priorInfo;
    }

    /**
     * Returns the first provider other than this app's own whose getType answer reads as true,
     * ignoring case, or null. A null answer counts as false.
     */
    public static ProviderInfo getActiveProvider() {
        ProviderInfo target = null;
        List<ProviderInfo> infos = queryProviders(null,
                Arrays.asList(ResourceUtils
                        .getStringByName("applock_active_provider_authority")));
        ContentResolver cr = getContentResolver();
        for (ProviderInfo i : infos) {
            Uri uri = new Uri.Builder().scheme("content")
                    .encodedAuthority(i.authority).appendPath("active").build();
            acquireProviderClient(uri);
            Boolean active = Boolean.valueOf(cr.getType(uri));
            if (active) {
                target = i;
                break;
            }
        }
        return target;
    }

    /**
     * Looks only at the first provider found for pkg, or for any package when pkg is null, and is
     * true when its priority answer is non-empty.
     */
    public static boolean hasPriorityProvider(String pkg) {
        ContentResolver cr = getContentResolver();
        List<ProviderInfo> infos = queryProviders(pkg, null);
        if (!infos.isEmpty()) {
            ProviderInfo info = infos.get(0);
            Uri uri = new Uri.Builder().scheme("content")
                    .encodedAuthority(info.authority).appendPath("priority")
                    .build();
            acquireProviderClient(uri);
            String type = cr.getType(uri);
            return !TextUtils.isEmpty(type);
        }
        return false;
    }

    /**
     * Returns an empty list, never null, when nothing matches or the query throws. A null
     * ignoreAuthorities skips nothing.
     */
    private static List<ProviderInfo> queryProviders(String packageName,
                                                     List<String> ignoreAuthorities) {
        List<ProviderInfo> infos = new ArrayList<ProviderInfo>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent(
                    "com.alterel.applocklib.intent.provider.APPLOCK_ACTIVE");
            if (packageName != null) {
                intent.setPackage(packageName);
            }
            List<ResolveInfo> resolvList = null;
            try {
                resolvList = AppLockLib
                        .getContext()
                        .getPackageManager()
                        .queryIntentContentProviders(intent, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (resolvList != null) {
                for (ResolveInfo resolv : resolvList) {
                    // On this path the authority comes straight from the provider's declaration.
                    String authority = resolv.providerInfo.authority;
                    if (ignoreAuthorities != null
                            && ignoreAuthorities.contains(authority)) {
                        continue;
                    }
                    ProviderInfo pi = new ProviderInfo();
                    pi.authority = authority;
                    pi.packageName = resolv.providerInfo == null ? null
                            : resolv.providerInfo.packageName;
                    infos.add(pi);
                }
            }
        } else {
            Intent intent = new Intent(
                    "com.alterel.applocklib.intent.receiver.APPLOCK_ACTIVE");
            if (packageName != null) {
                intent.setPackage(packageName);
            }
            List<ResolveInfo> resolvList = null;
            try {
                resolvList = AppLockLib
                        .getContext()
                        .getPackageManager()
                        .queryBroadcastReceivers(intent, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (resolvList != null) {
                for (ResolveInfo resolv : resolvList) {
                    if (resolv.activityInfo != null) {
                        // Before KitKat the receiver's label carries the provider authority.
                        String authority = (String) resolv.activityInfo
                                .loadLabel(AppLockLib.getContext()
                                        .getPackageManager());
                        if (ignoreAuthorities != null
                                && ignoreAuthorities.contains(authority)) {
                            continue;
                        }
                        ProviderInfo pi = new ProviderInfo();
                        pi.authority = authority;
                        pi.packageName = resolv.activityInfo == null ? null
                                : resolv.activityInfo.packageName;
                        infos.add(pi);
                    }
                }
            }
        }
        return infos;
    }

    // On API 16-18 a provider client is acquired once and kept
    private static void acquireProviderClient(Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The check and the set happen together under queryLock, so across all threads only
            // the first call on those versions acquires a client, and every later call returns at
            // once, whatever its URI.
            synchronized (queryLock) {
                if (clientAcquired) {
                    return;
                }
                clientAcquired = true;
                getContentResolver().acquireContentProviderClient(uri);
            }
        }
    }

    /**
     * Depends on AppLockLib having a context; every query in this class goes through here.
     */
    private static ContentResolver getContentResolver() {
        return AppLockLib.getContext().getContentResolver();
    }

}
