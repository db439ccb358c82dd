/*
 * Delivers an icon loaded off the UI thread to its listener, on the Looper this handler was
 * created on, which is the thread that called AppIconLoader.loadIcon.
 */
package com.alterel.applocklib.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

/**
 * App 图标加载结果通知者
 */
class IconResultHandler extends Handler {

    final AppIconLoader loader;
    final IconLoadListener listener;
    final AppInfoBase appInfo;

    IconResultHandler(final AppIconLoader loader, final IconLoadListener listener, final AppInfoBase appInfo) {
        this.loader = loader;
        this.listener = listener;
        this.appInfo = appInfo;
    }

    @Override
    public void handleMessage(Message msg) {
        // The first argument is the app's label, not the private cache key. msg.obj is set by
        // IconLoadTask to the loaded drawable or null.
        listener.onIconLoaded(appInfo.getLabel(), (Drawable) msg.obj);
    }
}
