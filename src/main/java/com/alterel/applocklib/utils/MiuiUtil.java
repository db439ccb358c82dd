/*
 * Detects MIUI and whether that ROM blocks this app, with a separate check for each MIUI version.
 * The version tests read the ro.miui.ui.version.name system property, where "UNKNOWN" means
 * absent; isMiui instead matches Build fields. isMiuiPermissionClosed first requires isMiui. It
 * then applies the ApplicationInfo flag test on V5 or a reflective AppOpsManager query on V6, and
 * returns false for any other version. Both closed checks take their Context from
 * AppLockLib.getContext().
 */
package com.alterel.applocklib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.alterel.applocklib.base.AppLockLib;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MiuiUtil {

    public static boolean isMiui() {
        String displayId = Build.DISPLAY;
        String model = Build.MODEL;
        String device = Build.DEVICE;
        String manufacturer = Build.MANUFACTURER;
        String product = Build.PRODUCT;

        // Any single match is enough: a display id containing "MIUI" in any case, a MI-ONE model,
        // a mione device or product, or the manufacturer string matched case-insensitively.
        if (displayId != null && displayId.toUpperCase().contains("MIUI")) {
            return true;
        }

        if (model != null && model.contains("MI-ONE")) {
            return true;
        }

        if (device != null && device.contains("mione")) {
            return true;
        }

        if (manufacturer != null && manufacturer.equalsIgnoreCase("Xiaomi")) {
            return true;
        }

        if (product != null && product.contains("mione")) {
            return true;
        }

        return false;
    }
    /**
     * Null until isMiuiRom first runs; after that, the first result is returned for the rest of
     * the process lifetime.
     */
    private static Boolean miuiCache;

    public static boolean isMiuiRom() {
        if (miuiCache != null) {
            return miuiCache;
        }

        String miuiName = SystemPropertyUtils.getProperty("ro.miui.ui.version.name", "UNKNOWN");
        // Only when the default "UNKNOWN" comes back is the property taken as absent and the ROM
        // as not MIUI.
        if (miuiName != null && miuiName.equals("UNKNOWN")) {
            miuiCache = false;
        } else {
            miuiCache = true;
        }
        return miuiCache;
    }

    public static boolean isMiuiV5() {
        String miuiName = SystemPropertyUtils.getProperty("ro.miui.ui.version.name", "UNKNOWN");
        // Exact, case-sensitive match here, unlike the case-insensitive V6 and V7 checks.
        if (miuiName != null && miuiName.equals("V5")) {
            return true;
        }
        return false;
    }

    public static boolean isMiuiV6() {
        String miuiName = SystemPropertyUtils.getProperty("ro.miui.ui.version.name", "UNKNOWN");
        if (miuiName != null && miuiName.equalsIgnoreCase("V6")) {
            return true;
        }
        return false;
    }

    public static boolean isMiuiV7() {
        String miuiName = SystemPropertyUtils.getProperty("ro.miui.ui.version.name", "UNKNOWN");
        if (miuiName != null && miuiName.equalsIgnoreCase("V7")) {
            return true;
        }
        return false;
    }

    public static boolean isClosedByMiui() {
        boolean isClosedByMiui = false;
        try {
            // Exceptions from the V5 check, such as a null context, read as not closed.
            isClosedByMiui = isClosedByMiuiV5();
        } catch (Exception e) {
            return false;
        }
        return isClosedByMiui;
    }

    public static boolean isClosedByMiuiV5() {
        if (isMiuiV5()) {
            Context context = AppLockLib.getContext();
            String pkgName = context.getPackageName();
            PackageInfo pi = null;
            try {
                pi = context.getPackageManager().getPackageInfo(pkgName, 0);
                // Both branches below treat a clear bit as closed and a set bit as open.
                ApplicationInfo ai = pi.applicationInfo;
                // 判断的标志位随系统版本不同
                if (Build.VERSION.SDK_INT >= 19) {
                    if ((ai.flags & (1 << 25)) == 0) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    if ((ai.flags & 0x8000000) == 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package reads as not closed.
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean isClosedByMiuiV6() {
        // Starts true and any Throwable keeps it true, so failures read as closed here, the
        // opposite of the V5 check.
        boolean ret = true;
        Context context = AppLockLib.getContext();
        String pkgName = context.getPackageName();
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(pkgName, 0);
            ret = isOpAllowed(context, pi.applicationInfo.uid, pkgName);
        } catch (Throwable t) {
            ret = true;
        }
        return ret;
    }

    // 通过反射调用 AppOpsManager.checkOp，返回值为 true 表示该操作未被允许
    private static boolean isOpAllowed(Context context, int uid, String pkgName) {
        boolean ret = false;
        try {
            Class appOpsClass;
            Class contextClass = Class.forName("android.content.Context");
            Field fldAppopService = contextClass.getDeclaredField("APP_OPS_SERVICE");
            fldAppopService.setAccessible(true);
            // APP_OPS_SERVICE is static, so the object passed to get is ignored; a value that is
            // not a String sends the method to false.
            Object appOpsService = fldAppopService.get(contextClass);
            if (appOpsService instanceof String) {
                Method mtdGetSystemService = contextClass.getMethod("getSystemService", String.class);
                Object appOpsManager = mtdGetSystemService.invoke(context, (String) appOpsService);
                appOpsClass = Class.forName("android.app.AppOpsManager");
                Field modeAllowed = appOpsClass.getDeclaredField("MODE_ALLOWED");
                modeAllowed.setAccessible(true);
                int allowMode = modeAllowed.getInt(appOpsClass);
                int opAutoStart = 24;
                Method mtdCheckOp = appOpsClass.getMethod("checkOp", int.class, int.class, String.class);
                int opMode = (Integer) mtdCheckOp.invoke(appOpsManager, opAutoStart, uid, pkgName);
                ret = (opMode != allowMode);
                Log.i("TAG", "isClosedByMiuiV6 = " + ret + " allowMode = " + allowMode + " opMode = " + opMode);
            } else {
                ret = false;
            }
        } catch (Exception e) {
        }
        // Any reflection failure is swallowed and leaves false.
        return ret;
    }

    public static boolean isMiuiPermissionClosed() {
        boolean ret = false;
        // isMiui uses Build heuristics rather than the version property, so a device must pass
        // both tests; V7 and unknown versions give false.
        if (isMiui()) {
            if (isMiuiV5()) {
                ret = isClosedByMiuiV5();
            } else if (isMiuiV6()) {
                ret = isClosedByMiuiV6();
            }
        }
        return ret;
    }
}
