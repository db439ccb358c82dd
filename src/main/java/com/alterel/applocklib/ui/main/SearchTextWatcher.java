/*
 * Live search: every text change forwards the whole current text of the search field to the
 * layout's query listener. It also shows the delete control only while the text is non-empty.
 */
package com.alterel.applocklib.ui.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alterel.applocklib.utils.ResourceUtils;

class SearchTextWatcher implements TextWatcher {
    final AppLockTitleLayout layout;

    SearchTextWatcher(AppLockTitleLayout appLockTitleLayout) {
        this.layout = appLockTitleLayout;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.layout.listener != null) {
            this.layout.listener.onQueryChanged(this.layout.searchInput.getText().toString());
        }
        // INVISIBLE rather than GONE keeps the control's space reserved, so nearby views don't
        // shift as it appears and disappears.
        this.layout.findViewById(ResourceUtils.getViewId("applock_input_delete_txt")).setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
