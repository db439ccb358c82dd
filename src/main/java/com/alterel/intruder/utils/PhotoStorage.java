/*
 * Resolves where intruder photos are stored: a package-named folder under the public Pictures
 * directory for album saves, or the app's private files directory otherwise. getFilesPath first
 * makes sure <dataDir>/files is a directory. It then asks the context for its files dir, retrying
 * briefly while that comes back null.
 */
package com.alterel.intruder.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;

public class PhotoStorage {

    private static void resetDataSubdir(Context context, String sub_dir) {
        if (null == context) {
            return;
        }
        ApplicationInfo appinfo = context.getApplicationInfo();
        if (null == appinfo || TextUtils.isEmpty(appinfo.dataDir)) {
            return;
        }

        // 若同名路径是文件则先删除，再创建目录
        File data_dir_return = new File(appinfo.dataDir + "/"
                + sub_dir);
        // A plain file at that path is deleted so that mkdirs can create the directory in its
        // place.
        if (null != data_dir_return) {
            if (data_dir_return.isFile()) {
                data_dir_return.delete();
            }
        }
        data_dir_return.mkdirs();
    }

    public static String getPhotoDirectory(Context context) {
        String path = null;
        // Only the plain mounted state counts; read-only or absent storage gives null.
        if ("mounted".equals(android.os.Environment.getExternalStorageState())) {
            File dir = android.os.Environment
                    .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
            if (dir != null) {
                dir.mkdir();

                // The path is returned with a trailing slash whether or not either mkdir call
                // succeeded; mkdir creates only the last level.
                path = dir.getAbsolutePath() + "/" + context.getPackageName() + "/";

                File pkg_dir = new File(path);
                pkg_dir.mkdir();
            }
        }

        return path;

    }

    public static String getFilesPath(Context context) {
        File filesDir = getFilesDirRetry(context, 3);
        String sb = null;
        if (null != filesDir) {
            sb = filesDir.getPath();
        }
        return sb;
    }


    private static File getFilesDirRetry(Context context, int retry) {
        resetDataSubdir(context, "files");
        File fileDir = null;
        if (null != context) {
            if (retry > 0) {
                // Makes up to retry attempts, sleeping 10 ms after each null result; with 3
                // retries that is at most about 30 ms of waiting.
                for (int i = 0; i < retry; ++i) {
                    fileDir = context.getFilesDir();
                    if (null != fileDir) {
                        break;
                    }
                    SystemClock.sleep(10L);
                }

            } else {
                // A retry count of 0 or less still makes one attempt.
                fileDir = context.getFilesDir();
            }
        }
        return fileDir;
    }
}
