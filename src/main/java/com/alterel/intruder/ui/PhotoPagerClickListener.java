/*
 * Closes the photo pager when the left part of its custom title bar is tapped; other views are
 * ignored.
 */
package com.alterel.intruder.ui;

import android.view.View;

import com.alterel.applocklib.utils.ResourceUtils;

class PhotoPagerClickListener implements View.OnClickListener {
    final IntruderSelfiePhotoPagerActivity activity;

    PhotoPagerClickListener(IntruderSelfiePhotoPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The id is looked up by resource name on each click.
        if (v.getId() == ResourceUtils.getIdByName("custom_title_layout_left")) {
            activity.finish();
        }
    }
}
