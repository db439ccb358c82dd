/*
 * Receives package and locale broadcasts for a PackageInfoLoader and invalidates its caches.
 * Package changes clear every cache and tell the lock service. A locale change drops only the
 * resolve labels.
 */
package com.alterel.applocklib.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.DebugLogBridge;

class PackageChangeReceiver extends BroadcastReceiver {
	final PackageInfoLoader loader;
	PackageChangeReceiver(PackageInfoLoader pil) {
		super();
		this.loader = pil;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (DebugLogBridge.debugEnabled) {
			DebugLogBridge.log("PackageInfoLoader","onReceive " + action);
		}
		if(Intent.ACTION_PACKAGE_ADDED.equals(action)
				|| Intent.ACTION_PACKAGE_REMOVED.equals(action)
				|| Intent.ACTION_PACKAGE_REPLACED.equals(action)
				|| Intent.ACTION_PACKAGE_CHANGED.equals(action)) {
			loader.clearCaches();
			try {
				// Any failure from the service is swallowed, so broadcast handling still finishes.
				AppLockLib.getIns().getService().handlePackageUpdated();
			} catch(Throwable e) {}
		}
		
		if(Intent.ACTION_LOCALE_CHANGED.equals(action)) {
			loader.resolveLabelCache.clear();
		}
	}
	
}
