/*
 * Submits the search field's text to the title layout's query listener when the keyboard's editor
 * action fires.
 */
package com.alterel.applocklib.ui.main;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final AppLockTitleLayout layout;

    SearchEditorActionListener(AppLockTitleLayout appLockTitleLayout) {
        this.layout = appLockTitleLayout;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any action id other than 3 returns false, leaving the event unconsumed for default
        // handling.
        if (actionId != 3) {
            return false;
        }
        if (this.layout.listener != null) {
            this.layout.listener.onQueryChanged(this.layout.searchInput.getText().toString());
        }
        // The action is consumed even when no listener is set.
        return true;
    }
}
