/*
 * Decides which app that embeds this library holds the daily recommend token and which one owns
 * app lock. It does this through small files in a shared external directory, guarded by
 * FileChannel locks. lockRecommend reads a 'package timestamp' entry from the recommend file and
 * tries an exclusive lock. It then either gives way to another package's claim from the same day,
 * takes the token and writes itself into the file, or uses the provider's rule. Active tokens
 * schedule a broadcast at midnight to release them. The app-lock file stores only the owner's
 * package name. Locks that are held live in static fields, and their channels stay open until they
 * are released.
 */
package com.alterel.applocklib.utils;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.base.ProviderQueryHelper;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.bridge.PackageInfoBridge;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LockUtil {

    /**
     * Held lock on the recommend file; its channel stays open while the lock is held and is closed
     * by releaseRecommendToken.
     */
    private static FileLock sRecommendLock;
    /**
     * Held lock on the app-lock file; it is kept open the same way and closed by
     * releaseAppLockToken.
     */
    private static FileLock sAppLockLock;

    /**
     * Last token this process took for itself; lockRecommend reuses it only while the file lock is
     * valid and the token's date is today.
     */
    static TimedPackageLockRule sRecommendLockToken;

    /**
     * Receiver registered for the midnight release broadcast; it is replaced each time an active
     * rule is returned.
     */
    private static RecommendTokenReceiver sRecommendTokenReceiver;

    /**
     * File names inside the directory built by getExternalFilePath.
     */
    private static String RECOMMEND_LOCK_FILENAME = "applock_recommend";
    private static String APPLOCK_LOCK_FILENAME = "applock_applock";

    private static String APPLOCK_SDK_VERSION = "applock_sdk_ver";

    private static final String TAG = "LockUtil";

    // release the recommend token in midnight
    private static final String ACTION_RELEASE_RECOMMEND_LOCK
            = "com.alterel.security.applock.RELEASE_RECOMMEND_LOCK";

    /**
     * Synchronized entry point to lockRecommend. It returns null when another package already
     * claimed today's token or when an error occurs.
     */
    public static synchronized TimedPackageLockRule getRecommendToken(Context context) {
        return lockRecommend(context);
    }

    /**
     * Returns true only when a held lock was released and its channel closed. sRecommendLockToken
     * and the file contents are left as they are.
     */
    public static synchronized boolean releaseRecommendToken(Context context) {
        if (sRecommendLock != null) {
            try {
                sRecommendLock.release();
                // The channel is closed here because lockRecommend left it open to keep the lock
                // alive.
                sRecommendLock.channel().close();
                sRecommendLock = null;
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Releases any held lock, then empties the app-lock file so readAppLockPackageName returns an
     * empty name. It returns true even if either step fails.
     */
    public static synchronized boolean releaseAppLockToken(Context context) {
        if (sAppLockLock != null) {
            try {
                sAppLockLock.release();
                sAppLockLock.channel().close();
                sAppLockLock = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            resetPackageName(context, APPLOCK_LOCK_FILENAME);
        } catch (Exception ex) {
        }
        return true;
    }

    public static TimedPackageLockRule lockRecommend(Context context) {
        // Fast path: the cached token is returned only while its file lock is valid and its
        // timestamp falls on today's date. A stale token is dropped, and the file is consulted
        // again.
        if (sRecommendLock != null && sRecommendLock.isValid()) {
            if (sRecommendLockToken != null) {
                if (isRecommendTokenStillValid(sRecommendLockToken)) {
                    return sRecommendLockToken;
                } else {
                    sRecommendLockToken = null;
                }
            }
        }

        TimedPackageLockRule ret = new TimedPackageLockRule();
        // The file-based path runs only when the platform reports non-removable storage; otherwise
        // the provider query in the else branch decides alone.
        if (isExternalStorageRemovable() == false) {
            FileChannel channel = null;
            try {
                channel = getLockFilePath(context, RECOMMEND_LOCK_FILENAME);
                // Expected content is 'package timestamp', such as 'pkg 12345'. Anything that does
                // not split into exactly two words leaves the rule's name and time unset.
                String pkgInfo = readLockPackage(channel);
                pkgInfo = pkgInfo.trim();
                String[] pkgName = pkgInfo.split(" ");
                if (pkgName.length == 2) {
                    ret.packageName = pkgName[0];
                    // A non-numeric second word throws here and ends in the catch, which returns
                    // null.
                    ret.time = Long.valueOf(pkgName[1]);
                }
                // tryLock returns null at once when another process holds the lock. The parsed
                // rule is then returned without this process taking the token.
                sRecommendLock = channel.tryLock();
                if (sRecommendLock != null && sRecommendLock.isValid()) {
                    // 如果是今天生成的，并且是别人才可以取走这个Lock
                    if (isRecommendTokenStillValid(ret)
                            && context.getPackageName().equals(ret.packageName) == false) {
                        // A same-day claim by another package is in the file. The lock is dropped,
                        // and null tells the caller it does not get the token; finally then closes
                        // the channel.
                        sRecommendLock.release();
                        sRecommendLock = null;
                        ret = null;
                    } else {
                        // With the lock held and no competing claim for today, the provider is
                        // asked first. This package takes the token and records itself only when
                        // the provider has no target.
                        TimedPackageLockRule timedRule = ProviderQueryHelper.findRecommendedTarget();
                        if (timedRule == null) {
                            ret.enabled = true;
                            ret.active = true;
                            ret.packageName = context.getPackageName();
                            ret.time = System.currentTimeMillis();
                            sRecommendLockToken = ret;
                            // Records this package and the current time, so a later reader sees
                            // today's claim.
                            writeCurrentPackageAndTimestamp(context, channel);
                        } else {
                            // The provider's rule is returned while this process keeps the file
                            // lock and its open channel.
                            ret = timedRule;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure ends here with null, including a null channel from getLockFilePath,
                // which throws on first use.
                ret = null;
                e.printStackTrace();
            } finally {
                // The channel stays open only when it backs the held sRecommendLock; in every
                // other outcome it is closed here.
                if (channel != null && (sRecommendLock == null || sRecommendLock.channel() != channel)) {
                    try {
                        channel.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // use a different solution
            TimedPackageLockRule timedRule = ProviderQueryHelper.findRecommendedTarget();
            // On removable storage the result comes only from the provider; without a rule, ret
            // stays the freshly created rule.
            if (timedRule != null) {
                ret = timedRule;
            }

        }
        // Only an acquired token schedules the midnight release. Each acquisition replaces the
        // previously registered receiver. Request code 0 with the same action means a later set replaces the earlier
        // alarm.
        if (ret != null) {
            // The check is on the active flag, so a provider rule with that flag set schedules the
            // same midnight release.
            if (ret.active) {
                if (DebugLogBridge.enableLog) {
                    DebugLogBridge.log(TAG, "Register receiver to release this lock by midnight");
                }

                // 午夜12点自动释放，发送此广播
                AppLockPref.getIns().updateRecommendTokenTimestamp(ret.time);
                // Intent and filter share one action string, so the alarm's broadcast reaches the
                // receiver registered below.
                Intent intent = new Intent(ACTION_RELEASE_RECOMMEND_LOCK);
                IntentFilter filter = new IntentFilter(ACTION_RELEASE_RECOMMEND_LOCK);
                // Unregistering a receiver that is already gone throws IllegalArgumentException,
                // which is ignored.
                if (sRecommendTokenReceiver != null) {
                    try {
                        AppLockLib.getContext().unregisterReceiver(sRecommendTokenReceiver);
                    } catch (IllegalArgumentException e) {
                    }
                }
                sRecommendTokenReceiver = new RecommendTokenReceiver();
                AppLockLib.getContext().registerReceiver(sRecommendTokenReceiver, filter);
                // The alarm fires at now plus timeToMidnight, which is the next local midnight.
                // AlarmManager.RTC does not wake the device, so delivery can come later.
                PendingIntent sender = PendingIntent.getBroadcast(AppLockLib.getContext(), 0, intent, 0);
                ((AlarmManager) AppLockLib.getContext().getSystemService(Context.ALARM_SERVICE))
                        .set(AlarmManager.RTC, System.currentTimeMillis() + timeToMidnight(), sender);

            }
        }

        return ret;
    }

    /**
     * Reads up to 128 bytes from the channel's current position, then decodes the whole 128-byte
     * buffer with the platform charset. Unfilled bytes stay zero, so callers trim. Example: a
     * 20-byte name gives 20 characters followed by 108 NUL characters. It returns an empty string
     * on IOException.
     */
    private static String readLockPackage(FileChannel channel) {
        String pkgName = "";
        try {
            ByteBuffer b = ByteBuffer.allocate(128);
            channel.read(b);
            byte[] dst = new byte[128];
            b.position(0);
            b.get(dst);
            pkgName = new String(dst);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return pkgName;
    }

    /**
     * Truncates the named file to zero length, creating the directory and the file if they are
     * missing. Errors are only printed.
     */
    private static void resetPackageName(Context context, String file) {
        File lockDir = new File(getExternalFilePath(context));
        lockDir.mkdirs();
        File lockFile = new File(lockDir, file);
        RandomAccessFile f = null;
        try {
            f = new RandomAccessFile(lockFile, "rw");
            try {
                f.setLength(0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (f != null) {
                try {
                    f.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Truncates first so a shorter name leaves no trailing bytes from a longer one, then writes
     * this package's name at absolute position 0.
     */
    private static void writeCurrentPackage(Context context, FileChannel channel) {
        try {
            channel.truncate(0);

            String pkgName = context.getPackageName();
            ByteBuffer b = ByteBuffer.allocate(pkgName.length());
            b.put(pkgName.getBytes());
            b.position(0);
            channel.write(b, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Works like writeCurrentPackage but adds a space and the current time in milliseconds, giving
     * the two-word format that lockRecommend parses.
     */
    private static void writeCurrentPackageAndTimestamp(Context context, FileChannel channel) {
        try {
            channel.truncate(0);

            String pkgNameAndTimestamp = context.getPackageName() + " " + System.currentTimeMillis();
            ByteBuffer b = ByteBuffer.allocate(pkgNameAndTimestamp.length());
            b.put(pkgNameAndTimestamp.getBytes());
            b.position(0);
            channel.write(b, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a read-write channel on the named file, creating the directory and the file as needed.
     * It returns null if the file cannot be opened.
     */
    private static FileChannel getLockFilePath(Context context, String file) {
        FileChannel channel = null;
        File lockDir = new File(getExternalFilePath(context));
        lockDir.mkdirs();
        File lockFile = new File(lockDir, file);
        try {
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * Builds the shared directory by replacing the caller's package segment in its external files
     * path with AppLockLib.getPackageName(). Example: '/sdcard/Android/data/host.a/files' called
     * from host.a, with 'lib.pkg' as that name, becomes '/sdcard/Android/data/lib.pkg/files'.
     * getExternalFilesDir can return null when storage is unavailable, which throws here.
     */
    private static String getExternalFilePath(Context context) {
        String filePath = context.getExternalFilesDir(null).getAbsolutePath();
        String selfPkg = AppLockLib.getPackageName() + "/";
        return filePath.replace(context.getPackageName() + "/", selfPkg);
    }

    private static boolean isAppInstalled(String pkgName) {
        return PackageInfoBridge.getInstance().isAppInstalled(pkgName);
    }

    /**
     * Milliseconds until the next local midnight: take tomorrow's date with all time fields set to
     * zero and subtract now. Example: at 23:30 it returns 1,800,000.
     */
    private static long timeToMidnight() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis() - System.currentTimeMillis();
    }

    /**
     * A rule is valid only when its timestamp falls on the same local calendar day as now. A null
     * rule or a zero time is never valid. Example: a time of 23:59 yesterday is invalid after
     * midnight.
     */
    public static boolean isRecommendTokenStillValid(TimedPackageLockRule rule) {
        if (rule == null || rule.time == 0) {
            return false;
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        String dateString = formatter.format(new Date(rule.time));
        String currentDateString = formatter.format(new Date(System.currentTimeMillis()));
        return dateString.equals(currentDateString);
    }

    /**
     * True only when the app-lock file names a different package that PackageInfoBridge reports as
     * installed. An empty name, this app's own name, or an uninstalled package gives false.
     */
    public static boolean isAppLockOwnedByOtherHost(Context context) {
        if (context == null) {
            return false;
        }
        boolean installed = false;
        String lockPkgName = readAppLockPackageName(context);
        DebugLogBridge.log(TAG, "isAppLockOwnedByOtherHost lockPackageName " + lockPkgName);

        // The loop body runs once; each break leaves early with installed still false.
        do {
            if (TextUtils.isEmpty(lockPkgName)) {
                break;
            }

            if (lockPkgName.trim().equals(context.getPackageName())) {
                DebugLogBridge.log(TAG, "isAppLockOwnedByOtherHost same with this lockPackageName " + lockPkgName);
                break;
            }

            // check if is installed
            if (!isAppInstalled(lockPkgName)) {
                DebugLogBridge.log(TAG, "isAppLockOwnedByOtherHost not installed lockPackageName " + lockPkgName);

                break;
            }

            installed = true;
            break;
        } while (true);

        return installed;
    }

    /**
     * Writes this package as owner, then tries to lock the file and keeps the lock in
     * sAppLockLock. It returns true whenever tryLock did not throw, even when tryLock returned
     * null because the lock is busy.
     */
    public static boolean lockAndUpdateLockToken(Context context) {
        boolean ret = false;
        if (context != null) {
            writeAppLockPackageName(context);
            FileChannel channel = null;
            try {
                channel = getLockFilePath(context, APPLOCK_LOCK_FILENAME);
                sAppLockLock = channel.tryLock();
                ret = true;
            } catch (Exception e) {

            }
            // Same rule as in lockRecommend: the channel is kept open only while it backs the held
            // lock.
            if (channel != null && (sAppLockLock == null || sAppLockLock.channel() != channel)) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Returns the trimmed owner package name from the app-lock file. It returns an empty string
     * when the context is null, the file is empty or reading fails.
     */
    public static String readAppLockPackageName(Context context) {
        String pkgName = "";
        if (context != null) {
            FileChannel channel = null;
            try {
                channel = getLockFilePath(context, APPLOCK_LOCK_FILENAME);
                pkgName = readLockPackage(channel);
                pkgName = pkgName.trim();
            } catch (Exception e) {
                pkgName = "";
                e.printStackTrace();
            } finally {
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (Exception ex) {

                    }
                }
            }
        }
        return pkgName;
    }

    /**
     * Overwrites the app-lock file with this package's name without taking a lock; errors are
     * printed and ignored.
     */
    public static void writeAppLockPackageName(Context context) {
        if (context != null) {
            FileChannel channel = null;
            try {
                channel = getLockFilePath(context, APPLOCK_LOCK_FILENAME);
                writeCurrentPackage(context, channel);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (Exception ex) {

                    }
                }
            }
        }
    }

    /**
     * Treats storage as removable unless the platform says otherwise. Below API 9, or on any
     * error, the result stays true, which sends lockRecommend down the provider-only path.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static boolean isExternalStorageRemovable() {
        boolean result = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                result = Environment.isExternalStorageRemovable();
            }
        } catch (Throwable th) {

        }
        return result;
    }

    /**
     * Version string that writeSDKVersion writes to the shared file and to AppLockPref.
     */
    public final static String SDK_VER = "1.0.4";

    /**
     * Replaces the shared version file's content with SDK_VER. AppLockPref is updated only after
     * the file write has succeeded.
     */
    public static void writeSDKVersion(Context context) {
        if (context != null) {
            FileChannel channel = null;
            try {
                channel = getLockFilePath(context, APPLOCK_SDK_VERSION);
                channel.truncate(0);

                String pkgNameAndTimestamp = SDK_VER;
                ByteBuffer b = ByteBuffer.allocate(pkgNameAndTimestamp.length());
                b.put(pkgNameAndTimestamp.getBytes());
                b.position(0);
                channel.write(b, 0);
                AppLockPref.getIns().putSDKVersion(SDK_VER);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (Exception ex) {

                    }
                }
            }
        }
    }

    static public int windowTypeForApplock() {
        return Build.VERSION.SDK_INT < 19 ? WindowManager.LayoutParams.TYPE_PHONE : WindowManager.LayoutParams.TYPE_TOAST;
    }

}
