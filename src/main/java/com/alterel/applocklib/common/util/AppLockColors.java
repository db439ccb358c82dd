/*
 * Resolves the colour resource named applock_backgroud_color_safe against the library context
 * through ResourceUtils and returns it.
 */
package com.alterel.applocklib.common.util;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.utils.ResourceUtils;

public class AppLockColors {
	
	public static int getSafeBackgroundColor(){
		int color = ResourceUtils.getColorRes(AppLockLib.getContext(), "applock_backgroud_color_safe");
		return color;
	}

}
