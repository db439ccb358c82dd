/*
 * Builds directory paths under the app's external files area, creating them on disk when possible
 * and returning the path string.
 */
package com.alterel.applocklib.common.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;

import java.io.File;

public class StorageUtils {
    public static String getSubDirectory(String name) {
        String root = getStorageRoot(AppLockLib.getContext());
        // Returns null when no storage root can be found, such as when the library context is
        // null.
        if (TextUtils.isEmpty(root)) {
            return null;
        }
        String path = root;
        if (TextUtils.isEmpty(name) == false) {
            try {
                // Example: root /r and name minidump give /r/minidump/ with a trailing slash,
                // while an empty name returns the root without one; mkdirs failures do not change
                // the returned path.
                path = root + "/" + name + "/";
                File dir = new File(path);
                dir.mkdirs();
            } catch (Exception e) { }
        }
        return path;
    }
    private static File getExternalFilesDirSafe(Context ctx){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            return (ctx != null ? ctx.getExternalFilesDir(null) : null);        
        }
        return null;
    }

    private static String getStorageRoot(Context ctx) {
        String result = null;
        // do/while(false) lets the null-context case break out and return null.
        do {
            if(ctx == null) {
                break;
            }   
                
            File dir =  getExternalFilesDirSafe(ctx);
            result = ((dir != null)?dir.getAbsolutePath():null);
            try {
                // When getExternalFilesDir gives nothing, the path is built from the external
                // storage directory, /android/data, the package name and /files.
                if (TextUtils.isEmpty(result)) {
                    result = new File(Environment.getExternalStorageDirectory(), "/android/data/" + ctx.getPackageName() + "/files/").getAbsolutePath();
                }
                new File(result + "/").mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } while(false);
        return result;
    }

    public static String getMinidumpDirectory(){
        return getSubDirectory("minidump");
    }
}
