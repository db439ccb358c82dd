/*
 * Click handler for the photo grid's title bar: the left title area closes the activity and the
 * settings button opens settings.
 */
package com.alterel.intruder.ui;

import android.view.View;

import com.alterel.applocklib.utils.ResourceUtils;

class PhotoGridClickListener implements View.OnClickListener {

    final IntruderSelfiePhotoGridActivity activity;

    PhotoGridClickListener(IntruderSelfiePhotoGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // View ids are resolved by resource name on every click and compared with the clicked
        // view's id.
        if (v.getId() == ResourceUtils.getIdByName("custom_title_layout_left")) {
            activity.finish();
        } else if (v.getId() == ResourceUtils.getIdByName("main_title_btn_setting")) {
            activity.openSettings();
        }
    }
}
