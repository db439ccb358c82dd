package com.alterel.applocklib.ui.lockscreen.newsfeed;

/**
 * Single-method callback that receives a page position when a page settles.
 */
public interface PageSettledListener {

    void onPageSettled(int position);
}
