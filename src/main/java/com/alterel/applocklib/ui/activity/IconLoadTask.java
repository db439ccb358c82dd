/*
 * Background unit of work for AppIconLoader. On a pool thread it fetches one app's icon from the
 * PackageManager, hands it to the result handler, and stores it in the loader's memory cache.
 */
package com.alterel.applocklib.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

/**
 * App 图标加载任务
 */
class IconLoadTask implements Runnable{

    final AppIconLoader loader;
    final AppInfoBase appInfo;
    final Handler handler;
    final String key;

    IconLoadTask(final AppIconLoader loader, final AppInfoBase appInfo, final Handler handler, String privateKey) {
        this.loader = loader;
        this.appInfo = appInfo;
        this.handler = handler;
        this.key = privateKey;
    }

    @Override
    public void run() {
        Drawable icon = appInfo.getIcon(loader.packageManager);
        // The message goes through the Handler so the listener runs on the Looper thread that
        // called loadIcon. A null icon is still delivered.
        Message msg = handler.obtainMessage();
        msg.obj = icon;
        handler.sendMessage(msg);
        // cacheIcon ignores a null icon and keeps any icon already in memory under this key.
        loader.cacheIcon(key,icon);
    }
}
