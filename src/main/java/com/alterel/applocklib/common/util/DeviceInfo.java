/*
 * Static device checks built from Build fields and a system property. The model, manufacturer and
 * brand strings are lowercased once at class load and matched by substring, and isSony is computed
 * in a static block.
 */
package com.alterel.applocklib.common.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.alterel.applocklib.utils.SystemPropertyUtils;

import java.util.Arrays;
import java.util.HashSet;

public class DeviceInfo {

    private static final String model =              Build.MODEL.toLowerCase();
    private static final String manufacturer =       Build.MANUFACTURER.toLowerCase();
    private static final String brand =                Build.BRAND.toLowerCase();

    private static final HashSet<String> lgModels = new HashSet<String>(
            Arrays.asList("lg-d850", "lg-d851", "lg-ls990", "lg-vs985", "lg-us990",
                          "lg-as985", "lg-f400l", "lg-f400k", "lg-f400s", "lg-d852", "lg-d852g", "lg-d855",
                          "lg-d855ar", "lg-d855p", "lg-d855k", "lg-d855tr", "lg-d858", "lg-859" ));
    
    
    public static boolean isSamsungManufacturer() {
        // Reads ro.product.manufacturer through SystemPropertyUtils rather than Build, with
        // unknown as the default; the match is exact and case-sensitive, so only the lowercase
        // value samsung counts.
        return "samsung".equals(SystemPropertyUtils.getProperty("ro.product.manufacturer", "unknown"));
    }

    public static boolean isSamsung() {
        return isSamsungManufacturer();
    }

    public static boolean isGalaxyS5() {
        // This is a substring match, so regional variants such as sm-g900f or sm-g900h also count.
        return model.contains("sm-g900");
    }

    public static boolean isGalaxyS6() {
        return model.contains("sm-g920");
    }

    public static boolean isGalaxyS6Edge() {
        return model.contains("sm-g925");
    }

    public static boolean isGalaxyNote5() {
        return model.contains("sm-n920");
    }

    public static boolean isGalaxyS6EdgePlus() {
        return model.contains("sm-g928");
    }

    public static boolean isGalaxyA8() {
        return model.contains("sm-a800");
    }

    public static boolean isHtc() {
        return brand.contains("htc");
    }

    public static boolean isHtcOneA9() {
        return model.contains("htc_a9");
    }

    public static boolean isLg() {
        // Matches the brand lge, not lg, so a brand string of just lg returns false.
        return brand.contains("lge");
    }

    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            // Any Throwable from the lookup leaves the result as the empty string.
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable throwable) {
            // Ignore Throwable objects
        }
        return androidId;
    }
    
    
    private static int unusedCounter = 0;
    public static boolean isSony = false;
    static {
    	// Compares the raw manufacturer ignoring case, once when the class loads.
    	isSony = android.os.Build.MANUFACTURER.equalsIgnoreCase("sony");
    }
    
}
