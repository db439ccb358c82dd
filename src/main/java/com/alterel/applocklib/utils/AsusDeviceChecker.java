package com.alterel.applocklib.utils;

import android.os.Build;

public class AsusDeviceChecker {
	private static Boolean asusCheckResult;

	/**
	 * Checks once whether the device is one of the listed Asus models and caches the result.
	 */
	public static boolean isAsusDevice() {
		// Computed on the first call and then cached. This is unsynchronized, so concurrent first
		// calls may each compute the same value.
		if (asusCheckResult == null) {
			boolean USE_ASUS_ANIM = false;

			// Both manufacturer and model are compared ignoring case. Only these four models
			// match.
			if (Build.MANUFACTURER.equalsIgnoreCase("asus")) {
				final String[] ASUS_MODEL = {
						"ASUS_Z008D",
						"ASUS_Z008S",
						"ASUS_Z00AD",
						"ASUS_Z00AS"
				};

				for (int i = 0; i < ASUS_MODEL.length; i++) {
					if (ASUS_MODEL[i].equalsIgnoreCase(Build.MODEL)) {
						USE_ASUS_ANIM = true;
						break;
					}
				}
			}

			asusCheckResult = USE_ASUS_ANIM;
		}

		return asusCheckResult;

	}

}
