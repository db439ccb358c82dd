/*
 * Caches PackageManager lookups for the app lock library: activity queries, installed package
 * lists, package and application info, and labels. The first activity or installed-package query
 * registers a PackageChangeReceiver. That receiver clears the caches when a package is added,
 * removed or changed, and drops the resolve labels on a locale change. Callers reach the single
 * shared loader through getInstance. Lookups by name use the library's global context, while list
 * queries use the context passed in. Cached lists are handed out as fresh ArrayList copies, so
 * callers can change them without touching the cached data.
 */
package com.alterel.applocklib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class PackageInfoLoader {
	/**
	 * Holds package info fetched with flags 0 only, keyed by package name.
	 */
	private ConcurrentHashMap<String, PackageInfo> packageInfoCache;
	/**
	 * Holds the system list for flags 4096. It is null until the first load and after clearCaches,
	 * which forces a reload.
	 */
	private List<PackageInfo> allInstalledPackages;
	/**
	 * Holds the system list for flags 0. getPackageInfo also searches it before asking the
	 * PackageManager.
	 */
	private List<PackageInfo> installedPackages;
	/**
	 * Plain HashMap, touched only from synchronized methods. Its keys are built in
	 * queryActivities.
	 */
	private HashMap<String, List<ResolveInfo>> resolveInfoCache;
	
	/**
	 * Created once by registerPackageReceiver. A non-null value means registration was already
	 * tried.
	 */
	private PackageChangeReceiver receiver;
	
	/**
	 * Package-private so PackageChangeReceiver can clear just the labels on a locale change.
	 */
	ConcurrentHashMap<ResolveInfo, String> resolveLabelCache;
	/**
	 * Shared by flags 0 and GET_META_DATA. Every entry is fetched with GET_META_DATA.
	 */
	private ConcurrentHashMap<String, ApplicationInfo> appInfoCache;
	private ConcurrentHashMap<String, String> appLabelCache;
	
	PackageInfoLoader() {
		resolveInfoCache = new HashMap<String, List<ResolveInfo>>();
		packageInfoCache = new ConcurrentHashMap<String, PackageInfo>();
		resolveLabelCache = new ConcurrentHashMap<ResolveInfo, String>();
		appInfoCache = new ConcurrentHashMap<String, ApplicationInfo>();
		appLabelCache = new ConcurrentHashMap<String, String>();
	}
	
	public static PackageInfoLoader getInstance() {
		return PackageInfoLoaderHolder.instance;
	}
	
	/**
	 * Returns a copy of the cached activity list for an equal key, or queries the system and
	 * caches the result. The key is the action, then the category set's string form, then the
	 * flags. For example, action MAIN with no categories and flags 0 gives
	 * "android.intent.action.MAINnull0". Intent data, type and component are not part of the key.
	 */
	public synchronized List<ResolveInfo> queryActivities(
			Context context, Intent intent, int flags) {
		if(context == null) return null;

		registerPackageReceiver(context);
		String key =intent.getAction() + String.valueOf(intent.getCategories()) + flags;
		// A stored null list comes back as null here, so that key is queried from the system
		// again.
		List<ResolveInfo> cached = resolveInfoCache.containsKey(key) ? resolveInfoCache.get(key) : null;
		return queryActivitiesCached(cached, key, context, intent, flags);
	}
	
	/**
	 * Only flags 4096 and 0 are cached, each in its own list. Any other flags go straight to the
	 * PackageManager on every call, and that list is returned as is.
	 */
	public synchronized List<PackageInfo> getInstalledPackages(
			Context context, int flags) {
		if(context == null) return null;
		
		PackageManager pm = context.getPackageManager();
		if(pm == null) return null;

		registerPackageReceiver(context);

		switch (flags) {
			case 4096:
				return this.loadInstalledPackages(this.allInstalledPackages, context, flags);
			
			case 0:
				return this.loadInstalledPackages(this.installedPackages, context, flags);
				
			default:
				return pm.getInstalledPackages(flags);
		}
	}
	
	/**
	 * On a hit, returns a copy of cached. On a miss, stores the system's list as the cache entry
	 * and returns a copy of it, or null if the system returned null.
	 */
	private List<ResolveInfo> queryActivitiesCached(List<ResolveInfo> cached, String key, Context context,
			Intent intent, int flags) {
		List<ResolveInfo> result = null;
		PackageManager pm = context.getPackageManager();
		if(pm == null) return null;

		if(cached != null) {
			if (DebugLogBridge.debugEnabled) {
				DebugLogBridge.log("PackageInfoLoader","queryPackages of flags " + flags +
						" from local cache " +cached.size() + " key = " + key);
			}

			result = new ArrayList<ResolveInfo>();
			result.addAll(cached);
			
			if (DebugLogBridge.debugEnabled) {
				DebugLogBridge.log("PackageInfoLoader","queryPackages of flags " + flags +
						" from local cache " +cached.size() + " key = " + key + " cache ended");
			}
		} else {

			if (DebugLogBridge.debugEnabled) {
				DebugLogBridge.log("PackageInfoLoader","queryPackages read from system " + flags + " key = " + key);
			}

			List<ResolveInfo> pkgInfoList = pm.queryIntentActivities(intent, flags);
			resolveInfoCache.put(key, pkgInfoList);
			if (pkgInfoList != null) {
				result = new ArrayList<ResolveInfo>();
				result.addAll(pkgInfoList);
			}
		}
			
		return result;
	}
	
	/**
	 * Follows the same hit-or-load pattern as queryActivitiesCached. A failing system call is
	 * swallowed and leaves a null list, so the next call retries.
	 */
	private List<PackageInfo> loadInstalledPackages(
			List<PackageInfo>cached, Context context, int flags) {
		List<PackageInfo> result = null;
		PackageManager pm = context.getPackageManager();
		if(pm == null) return null;

		if (cached != null) {
			if (DebugLogBridge.debugEnabled) {
				DebugLogBridge.log("PackageInfoLoader","getInstalledPackages of flags " + flags + " from local cache " +cached.size());
			}
			result = new ArrayList<PackageInfo>();
			result.addAll(cached);
		} else {
			if (DebugLogBridge.debugEnabled) {
				DebugLogBridge.log("PackageInfoLoader","getInstalledPackage read from system "
						+ flags);
			}
			List<PackageInfo> list = null;
			try {
				list = pm.getInstalledPackages(flags);
			} catch (Throwable e) {
			
			}
			
			// Stores the fresh list in the field matching flags. Callers pass only 4096 or 0 here.
			if (flags == 4096) {
				allInstalledPackages = list;
			} else if (flags == 0) {
				installedPackages = list;
			}
			
			if(list != null) {
				result = new ArrayList<PackageInfo>();
				result.addAll(list);
			}
		}
		
		return result;
	}
	
	/**
	 * Runs a linear, case-insensitive search where the first match wins. Returns null for a null
	 * list or an empty name.
	 */
	private PackageInfo findPackageByName(List<PackageInfo> packages, String packageName) {
		if (packages == null || TextUtils.isEmpty(packageName)) {
			return null;
		}
		
		for (PackageInfo pi : packages) {
			if (pi.packageName.equalsIgnoreCase(packageName)) {
				return pi;
			}
		}
		
		return null;
	}
	
	/**
	 * A label is cached per package only after a successful lookup. An unknown package logs the
	 * exception and returns null without caching.
	 */
	public String getAppLabel(String packageName) {
		if (DebugLogBridge.debugEnabled) {
			DebugLogBridge.log("PackageInfoLoader", "packageName " + packageName);
		}

		String result = appLabelCache.get(packageName);
		
		if (result == null) {
			ApplicationInfo appInfo;
			try {
				appInfo = getApplicationInfo(packageName, 0);
				result = (String) appInfo.loadLabel(AppLockLib.getContext().getPackageManager());
				appLabelCache.put(packageName, result);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		return result;
	}
	
	/**
	 * For flags 0 or GET_META_DATA, serves from appInfoCache, or loads with GET_META_DATA and
	 * caches the result, so both flag values get the same metadata-bearing object. Other flags
	 * bypass the cache. A NameNotFoundException from the system propagates to the caller.
	 */
	public ApplicationInfo getApplicationInfo(String packageName, int flags)
			throws PackageManager.NameNotFoundException {
		if (DebugLogBridge.debugEnabled) {
			DebugLogBridge.log("PackageInfoLoader", "packageName " + packageName +
					" flags = " + flags);
		}

		ApplicationInfo result = null;
		
		if (flags == PackageManager.GET_META_DATA || flags == 0) {
			result = appInfoCache.get(packageName);
			
			if (result != null) {
				if (DebugLogBridge.debugEnabled) {
					DebugLogBridge.log("PackageInfoLoader", "from cache");
				}

			} else {
				result = AppLockLib.getContext().getPackageManager().
						getApplicationInfo(packageName, PackageManager.GET_META_DATA);
				if (result != null) {
					if (flags == PackageManager.GET_META_DATA || flags == 0) {
						appInfoCache.put(packageName, result);
					}
				}
			}
		} else {
			result = AppLockLib.getContext().getPackageManager().getApplicationInfo(packageName, flags);
		}
		return result;
	}
	
	/**
	 * For flags 0, checks packageInfoCache, then the cached flags-0 installed list, then the
	 * PackageManager, and caches what it finds. Other flags always go to the PackageManager.
	 * Returns null if no PackageManager is available, and NameNotFoundException propagates.
	 */
	public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
		if (DebugLogBridge.debugEnabled) {
			DebugLogBridge.log("PackageInfoLoader", "packageName " + packageName +
					" flags = " + flags);
		}

		PackageInfo result = null;
		if (flags == 0) {
			result = packageInfoCache.get(packageName);
			if (result != null) {
				if (DebugLogBridge.debugEnabled) {
					DebugLogBridge.log("PackageInfoLoader", "from cache");
				}
			}
		}
		if (result == null) {
			if (flags == 0) {
				result = findPackageByName(installedPackages, packageName);
			}
			if (result == null) {
				PackageManager pm = AppLockLib.getContext().getPackageManager();
				if (pm == null) {
					if (DebugLogBridge.debugEnabled) {
						DebugLogBridge.log("PackageInfoLoader", "failed to get PM");
					}
					return null;
				}
				result = pm.getPackageInfo(packageName, flags);
				if (DebugLogBridge.debugEnabled) {
					DebugLogBridge.log("PackageInfoLoader", "from packagemanager ");
				}
			} else {
				if (DebugLogBridge.debugEnabled) {
					DebugLogBridge.log("PackageInfoLoader", "from cache list ");
				}
			}
			if (result != null) {
				if (flags == 0) {
					packageInfoCache.put(packageName, result);
				}
			}
			
			if (DebugLogBridge.debugEnabled) {
				DebugLogBridge.log("PackageInfoLoader", "info = " + result.toString());
			}
		}

		return result;
	}
	
	
	/**
	 * The same receiver is registered twice. The first filter has a package data scheme, so it
	 * only matches broadcasts carrying package URIs. The locale broadcast has no data, so it needs
	 * the second, action-only filter. Failures are swallowed, and the non-null receiver stops
	 * later attempts.
	 */
	private synchronized void registerPackageReceiver(Context context) {
		if(receiver == null) {
			receiver = new PackageChangeReceiver(this);
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_PACKAGE_ADDED);
			filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
			filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
			filter.addAction(Intent.ACTION_LOCALE_CHANGED);
			filter.addDataScheme("package");
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			if (DebugLogBridge.debugEnabled) {
				DebugLogBridge.log("PackageInfoLoader","registerReceiver");
			}
			try {
				context.registerReceiver(receiver, filter);
				context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
			} catch(Exception e) {
			}
		}
	}
	
	/**
	 * Returns an empty string for null. Otherwise returns the cached label or one loaded from the
	 * PackageManager. An empty or failed load falls back to the package name and is not cached, so
	 * it is retried next time.
	 */
	public String getResolveLabel(ResolveInfo ri) {
		if(ri == null) return "";
		String result = "";
		String packageName = ri.activityInfo.packageName;
		if(resolveLabelCache.containsKey(ri)) {
			result = resolveLabelCache.get(ri);
		} else {
			PackageManager pm = AppLockLib.getContext().getPackageManager();
			try {
				result = (String) ri.loadLabel(pm);
			} catch(Exception e) {
			}
			if(TextUtils.isEmpty(result)) {
				result = packageName;
			} else {
				resolveLabelCache.put(ri, result);
			}
		}
		return result;
	}
	
	/**
	 * Nulls both installed lists and empties every map, so each later lookup reloads from the
	 * system. Runs on a package add, remove, replace or change.
	 */
	final synchronized void clearCaches() {
		this.installedPackages = null;
		this.allInstalledPackages = null;
		
		this.resolveInfoCache.clear();
		this.packageInfoCache.clear();
		
		this.resolveLabelCache.clear();
		this.appInfoCache.clear();
		this.appLabelCache.clear();
	}
	
	/**
	 * The icon is not cached. Returns null for an unknown package or any other failure.
	 */
	public Drawable getAppIcon(String packageName) {
		PackageManager pm = AppLockLib.getContext().getPackageManager();
		Drawable result = null;
		try {
			result = pm.getApplicationIcon(packageName);
		} catch(Exception e) {
		}
		return result;
	}
}
