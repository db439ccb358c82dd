/*
 * Opens IntruderSelfiePhotoPagerActivity at the tapped photo of the grid.
 */
package com.alterel.intruder.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class PhotoGridItemClickListener implements AdapterView.OnItemClickListener {
    final IntruderSelfiePhotoGridActivity activity;

    PhotoGridItemClickListener(IntruderSelfiePhotoGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        Intent intent = new Intent(activity, IntruderSelfiePhotoPagerActivity.class);
        Log.d("Robin", "osition" + position);
        // The grid position is passed unchanged as "extra_photo_index", so the pager receives the
        // same zero-based index the grid used.
        intent.putExtra("extra_photo_index", position);
        // Started through the activity's startActivityWithoutCheck.
        activity.startActivityWithoutCheck(intent);
    }
}
