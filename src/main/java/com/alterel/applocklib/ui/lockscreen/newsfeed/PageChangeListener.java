package com.alterel.applocklib.ui.lockscreen.newsfeed;

/**
 * Receives scroll progress and the selected card index from the news feed pager.
 */
public interface PageChangeListener {

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
