/*
 * Adapts the title bar's query callback to the list: each changed query goes straight to the
 * fragment's searchApps.
 */
package com.alterel.applocklib.ui.main;

class SearchTextListener implements SearchQueryListener{

    final AppLockFragment fragment;
    
    SearchTextListener(AppLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onQueryChanged(String query) {
        fragment.searchApps(query);
    }
}
