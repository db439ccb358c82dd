/*
 * Starts AppIconLoader on a new thread and passes itself, so the loader can read the screen and
 * the forceRefresh flag.
 */
package com.alterel.applocklib.ui.lockscreen.ui;

class IconLoaderStarter implements Runnable {
    final boolean forceRefresh;
    final AppLockScreenView screen;

    IconLoaderStarter(AppLockScreenView view, boolean forceRefresh) {
        this.screen = view;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        new Thread(new AppIconLoader(this)).start();
    }
}
