/*
 * Triggers an extra ad fetch on Wi-Fi state broadcasts. One receiver instance is registered for
 * both Wi-Fi actions. On each broadcast it checks that the network is allowed, available and of
 * type 1, skips the first such event, and afterwards fetches at most once per hour. The
 * first-event flag and the time check are static, so they persist across unregister and
 * re-register in the same process.
 */
package com.alterel.applocklib.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.NetworkUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 网络变化时，重新请求一次广告
 * 
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

	private static NetworkChangeReceiver instance;
	private static AtomicBoolean firstEvent = new AtomicBoolean(true);
	private static long lastCheckTime = System.currentTimeMillis();

	public static void register(Context context) {
		if (instance == null) {
			instance = new NetworkChangeReceiver();
		}
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
		intentFilter.addAction("android.net.wifi.STATE_CHANGE");
		context.registerReceiver(instance, intentFilter);
	}

	public static void unregister(Context context) {
		if (instance != null) {
			try {
				context.unregisterReceiver(instance);
				// instance is cleared only if unregistering succeeds. An exception is swallowed
				// and leaves it set.
				instance = null;
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (NetworkUtils.isNetworkAllowed() && NetworkUtils.isNetworkAvailable(context)) {
			int networkType = NetworkUtils.getNetworkType(AppLockLib
					.getContext());
			if (networkType == 1) {
				if (firstEvent.get()) {
					// 第一次网络事件，不到执行
					firstEvent.set(false);
				} else {
					long now = System.currentTimeMillis();
					// lastCheckTime is set at class load and updated on each fetch, so the hour is
					// counted from the last fetch.
					if (now - lastCheckTime >= 1 * 60 * 60 * 1000) {
						lastCheckTime = now;
						NativeAdController.getInstance().fetchAd();
					}
				}
			}
		}
	}
}
