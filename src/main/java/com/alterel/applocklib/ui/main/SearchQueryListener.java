/*
 * Receives the full current search text from the title layout's search field handlers.
 */
package com.alterel.applocklib.ui.main;

public interface SearchQueryListener {
    void onQueryChanged(String str);
}
