/*
 * Message handler for AppLockFragment with two codes. what 1 loads the app list into the adapter
 * and ends the loading animation, and what 0 carries text for a toast; other codes are ignored.
 */
package com.alterel.applocklib.ui.main;

import android.os.Handler;
import android.os.Message;

import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

import java.util.ArrayList;

class FragmentHandler extends Handler {

    final AppLockFragment fragment;
    
    FragmentHandler(AppLockFragment fragment) {
        this.fragment = fragment;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // Messages are dropped unless isAdded() is true, isDetached() is false and getView() is non-null.
        if (!fragment.isAdded() || fragment.isDetached() || fragment.getView() == null) {
            return;
        }
        
        switch (msg.what) {
            case 1:
                // msg.obj must be an ArrayList of AppInfoBase. The filter is refreshed before
                // notifying, so the new items pass through it before the list redraws.
                fragment.listAdapter.setItems((ArrayList<AppInfoBase>) msg.obj);
                fragment.listAdapter.refreshFilter();
                fragment.listAdapter.notifyDataSetChanged();
                fragment.hideLoadingAnimation();
                break;

            case 0:
                if (null != fragment.listAdapter) {
                    // String.valueOf turns a null obj into the text "null" instead of throwing.
                    fragment.showToastMessage(String.valueOf(msg.obj));
                }
                break;
        }
    }
}
