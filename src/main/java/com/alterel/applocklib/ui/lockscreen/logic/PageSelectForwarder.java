/*
 * Passes each onSelect value to NewsFeedReporter.setEntryType, which stores it as the page index.
 * feedLogic is not used.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

class PageSelectForwarder implements PageSelectCallback {
    final NewsFeedLogic feedLogic;

    PageSelectForwarder(NewsFeedLogic logic) {
        this.feedLogic = logic;
    }

    public void onSelect(int type) {
        NewsFeedReporter.setEntryType(type);
    }
}
