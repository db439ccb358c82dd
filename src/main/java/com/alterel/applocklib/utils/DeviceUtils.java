/*
 * Decides whether the device counts as low end: it does if RAM is judged low or the default
 * display has fewer pixels than 800×480. Low RAM comes first from ActivityManager's
 * isLowRamDeviceStatic, called by reflection. When that call fails or reports false, the MemTotal
 * line of /proc/meminfo decides, with a limit of 512 MB. isLowEndDevice computes each flag once
 * and keeps it in a static Boolean for the life of the process.
 */
package com.alterel.applocklib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceUtils {
    private static Boolean lowMemoryFlag;
    private static Boolean lowRamDeviceFlag;
    private static Boolean smallScreenFlag;
    
    /**
     * Returns the MemTotal figure in kB as /proc/meminfo prints it. It returns 0 when the file
     * can't be read, no line matches, or the value is 1024 kB or less. Only the first matching
     * line is used.
     */
    private static int readTotalMemoryMb() {
        int result = 0;
        // StrictMode may flag this file read on a thread that has a disk-read policy. The old
        // policy is saved here and restored in the finally block.
        final StrictMode.ThreadPolicy savedPolicy;
        if (Build.VERSION.SDK_INT >= 9) {
            savedPolicy = StrictMode.allowThreadDiskReads();
        } else {
            savedPolicy = null;
        }
        try {
            Pattern p = Pattern.compile("^MemTotal:\\s+([0-9]+) kB$");
            FileReader fr = new FileReader("/proc/meminfo");
            
            BufferedReader br = new BufferedReader(fr);
            
            try {
                String line;
                while((line = br.readLine()) != null) {
                    Matcher m = p.matcher(line);
                    if (m.find()) {
                        int memSize = Integer.parseInt(m.group(1));
                        if (memSize > 1*1024) {
                            result = memSize;
                        }
                        break;
                    }
                }
            } finally {
                br.close();
            }
        } catch (Exception e) {
        } finally {
            if (Build.VERSION.SDK_INT >= 9 && savedPolicy != null) {
                StrictMode.setThreadPolicy(savedPolicy);
            }
        }
        return result;
    }
    /**
     * @return true if judge it's low ram device. or return false.
     */
    private static boolean isLowRamDevice() {
        // When the reflective call fails, the flag stays null, so every later call tries it again.
        if (lowRamDeviceFlag == null) {
            try {
                lowRamDeviceFlag = queryLowRamStatic(); 
            } catch (IllegalArgumentException e) {
                lowRamDeviceFlag = null;
            } catch (NoSuchMethodException e) {
                lowRamDeviceFlag = null;
            } catch (IllegalAccessException e) {
                lowRamDeviceFlag = null;
            } catch (InvocationTargetException e) {
                lowRamDeviceFlag = null;
            }
        }
        boolean result = (lowRamDeviceFlag != null && lowRamDeviceFlag);
            
        // Falls back to /proc/meminfo when the system flag is false or unavailable. Example:
        // MemTotal 1,900,000 kB gives 1855 MB, which is not low; 400,000 kB gives 390 MB, which is
        // low. A 0 from readTotalMemoryMb keeps false.
        if (! result) {
            int memSize = readTotalMemoryMb();
            if (memSize > 0) {
            	long s = 512L;
                if (memSize / 1024 < s) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }
    
    /**
     * @return if judge there is small screen of device or return false.
     */
    private static boolean isSmallScreen(Context context) {
        boolean result = false;
        if (context != null) {
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                if (display != null) {
                    int w = display.getWidth();
                    int h = display.getHeight();
                    // The pixel count is width times height from the deprecated Display getters.
                    // Example: 480×320 = 153,600, which is under 384,000, so the screen is small.
                    // 800×480 equals the limit and is not small. A zero size leaves false.
                    long size = w * h;
                    if (size > 0) {
                    	long s = 800*480L;
                        if (size < s) {
                            result = true;
                        } else {
                            result = false;
                        }
                    }
                }
            }
        }
        return result;
    }
    /**
     * it will use system API if exist , if not ,return true.
     */
    private static boolean queryLowRamStatic() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean result = false;
        // getDeclaredMethod throws NoSuchMethodException when the method is absent, and
        // isLowRamDevice catches it. invoke passes a null receiver, as for a static method, and a
        // null return counts as low RAM.
        Method method = ActivityManager.class.getDeclaredMethod("isLowRamDeviceStatic");
        if (method == null) {
            result = true;
        } else {
            Object value;
            value = method.invoke(null);
            if (value == null) {
                result = true;
            }
            else {
                result = (Boolean)(value);
            }
        }
        return result;
    }

    /**
     * Treats the device as low end if it has either little RAM or a small screen.
     */
    public static boolean isLowEndDevice(Context context) {
        // The context from the first call alone decides the screen flag, and a null context there
        // caches false for good.
        if (smallScreenFlag == null) {
            smallScreenFlag = Boolean.valueOf(isSmallScreen(context));   
        }
        if (lowMemoryFlag == null) {
            lowMemoryFlag = Boolean.valueOf(isLowRamDevice());
        }
        return lowMemoryFlag.booleanValue() || smallScreenFlag.booleanValue();
    }
}
