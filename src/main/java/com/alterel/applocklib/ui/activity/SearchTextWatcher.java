/*
 * Watches the search box: each change schedules a filter message and shows or hides the delete
 * control.
 */
package com.alterel.applocklib.ui.activity;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alterel.applocklib.utils.ResourceUtils;

class SearchTextWatcher implements TextWatcher {
    final AppLockRecommendedAppActivity activity;

    SearchTextWatcher(AppLockRecommendedAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Debounce the search query by one second
        this.activity.handler.removeMessages(0);
        // Any earlier pending query has just been cancelled, so only text left unchanged for a
        // full second reaches the handler's filter message.
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = s.toString();
        this.activity.handler.sendMessageDelayed(msg, 1000);
        View deleteText = this.activity.findViewById(ResourceUtils.getId("applock_input_delete_txt"));
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the delete control is hidden but keeps its
        // space while the box is empty.
        int visibility = 4;
        if (s.length() > 0) {
            visibility = 0;
        }
        deleteText.setVisibility(visibility);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
