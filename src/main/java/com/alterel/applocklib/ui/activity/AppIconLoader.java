/*
 * Loads application icons through a two-level cache: first an in-memory LRU keyed by a
 * caller-supplied key, then a "<key>.jpg" file under a cache folder. Only when both miss does it
 * fetch the icon from the PackageManager in the background. loadIcon returns a cached icon at
 * once, or returns null and submits an IconLoadTask to a two-thread pool. That task posts the icon
 * to an IconResultHandler, which calls the listener, and writes the icon into memory.
 * IconMemoryCache costs each memory entry in kilobytes. shutdown stops the pool, and a later
 * getExecutor call builds a new one.
 */
package com.alterel.applocklib.ui.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.common.util.StorageUtils;
import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppIconLoader {
    private Context context;
    PackageManager packageManager;
    //内置sd卡目录
    private String cacheDirPath;
    //外置sd卡目录
    private String externalCacheDirPath;
    //内存缓存
    private LruCache<String, Drawable> memoryCache;
    //线程池最大线程数
    private final int threadCount = 2;
    //加载图标的线程池
    private ExecutorService executor = null;

    public AppIconLoader(Context context) {
        this.context = context;
        // packageManager is package-visible because IconLoadTask reads it from the worker thread.
        packageManager = this.context.getPackageManager();
        //内置存储目录
        File dir = this.context.getCacheDir();//App's internal cache directory
        // This is the internal fallback folder that getIconDirectory uses when external storage is
        // not mounted; it is created here if absent.
        File themeCache = new File(dir, "applock_theme");
        cacheDirPath = themeCache.getAbsolutePath();
        if (!themeCache.exists()) {
            themeCache.mkdir();
        }
        //外置sd卡存储目录
        externalCacheDirPath = StorageUtils.getSubDirectory("applock_theme");

        //内存缓存大小为 1/32
        int memClass = (int) (Runtime.getRuntime().maxMemory() / 1024) / 32;
        memoryCache = new IconMemoryCache(this, memClass);
    }

    /**
     * The fixed pool of threadCount threads is created on first use, so a loader that only hits
     * caches starts no threads. shutdown resets the field so the next call recreates the pool.
     */
    public ExecutorService getExecutor() {
        if(executor == null) {
            synchronized (ExecutorService.class) {
                if(executor == null) {
                    executor = Executors.newFixedThreadPool(threadCount);
                }
            }
        }
        return executor;
    }

    /**
     * Only non-null drawables under a non-empty key are stored, and an icon already in memory is
     * never overwritten, so the first icon cached for a key stays until LRU eviction.
     */
    public void cacheIcon(String key, Drawable drawable) {
        if(TextUtils.isEmpty(key)) {
            return;
        }

        if(getFromMemory(key) == null && drawable != null) {//缓存图标到内存
            memoryCache.put(key,drawable);
        }
    }

    public Drawable getFromMemory(String key) {
        if(TextUtils.isEmpty(key)) {
            return null;
        }
        return memoryCache.get(key);
    }

    /**
     * Looks in memory first, then in the "<key>.jpg" file under getIconDirectory. A decoded disk
     * hit is copied into memory so the next lookup skips the file. Returns null for an empty key
     * or when both lookups miss.
     */
    public Drawable getCachedIcon(String key) {
        Drawable icon = null;
        if(TextUtils.isEmpty(key)) {
            return icon;
        }

        if(getFromMemory(key) != null) {
            icon = getFromMemory(key);
        } else if(hasDiskCache(key)) {
            icon = decodeDiskIcon(key);
            cacheIcon(key,icon);
        }

        return icon;
    }

    /**
     * When the icon is cached it is returned synchronously and the listener is not called.
     * Otherwise this returns null and the listener receives the icon later. The IconResultHandler
     * is created with Handler's no-argument constructor, so it binds to this thread's Looper, and
     * this method must run on a thread that has one, such as the main thread.
     */
    public Drawable loadIcon(AppInfoBase info, String privateKey, IconLoadListener listener) {
        Drawable result = null;

        if (info == null || TextUtils.isEmpty(privateKey) || listener == null) {
            DebugLogBridge.log("IconLoader", "Wrong params to load Aplication Icon, app:" + privateKey);
            return result;
        }

        result = getCachedIcon(privateKey);
        if (result == null) {
            IconResultHandler loadhandler = new IconResultHandler(this, listener, info);
            Runnable task = new IconLoadTask(this, info, loadhandler, privateKey);
            getExecutor().execute(task);
        }
        return result;
    }

    /**
     * A zero-length file counts as no cache, so an empty file is never handed to the decoder.
     */
    private boolean hasDiskCache(String appkey) {
        String cacheDir = getIconDirectory();
        boolean hasCache = false;
        File file = new File(cacheDir, appkey + ".jpg");
        if(file != null && file.exists() && file.length() > 0) {
            hasCache = true;
        }
        return hasCache;
    }

    private Drawable decodeDiskIcon(String appkey) {

        String cacheDir = getIconDirectory();
        String path = cacheDir + File.separator + appkey + ".jpg";
        BitmapDrawable icon = null;

        // decodeFile returns null for an unreadable or non-image file, which leaves icon null.
        Bitmap rawBitmap = BitmapFactory.decodeFile(path);
        if(rawBitmap != null) {
            icon = new BitmapDrawable(rawBitmap);
        }
        return icon;
    }

    private String getIconDirectory() {
        // External storage is used only while its state is "mounted"; otherwise icons are read
        // from the internal cache folder.
        return "mounted".equals(Environment.getExternalStorageState()) ? externalCacheDirPath : cacheDirPath;
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones; nulling the field lets
     * getExecutor start a fresh pool.
     */
    synchronized public void shutdown() {
        if(executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
