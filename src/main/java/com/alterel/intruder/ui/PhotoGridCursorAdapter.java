/*
 * Grid adapter that shows one image per cursor row, sizing each cell to a third of the screen
 * width and loading the file named in the row's "_data" column.
 */
package com.alterel.intruder.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.ResourceUtils;

class PhotoGridCursorAdapter extends CursorAdapter {

    final IntruderSelfiePhotoGridActivity activity;

    public PhotoGridCursorAdapter(IntruderSelfiePhotoGridActivity activity, Context context) {
        // Starts with no cursor and no auto-requery, so rows appear only once a cursor is
        // supplied.
        super(context, null, false);
        this.activity = activity;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final View itemView = LayoutInflater.from(activity).inflate(ResourceUtils.getLayoutIdByName("applock_intruder_selfie_photo_grid_item"), parent, false);
        // Example: a 1080 px wide screen gives 360 px wide cells, each 178 dp tall.
        final int range = DisplayUtils.getScreenWidth() / 3;
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(range, DisplayUtils.dpToPx(178.0F));
        ((ImageView) itemView.findViewById(ResourceUtils.getIdByName("image"))).setLayoutParams(params);
        return itemView;
    }

    @Override
    public void bindView(View view, final Context context, final Cursor cursor) {
        String path = cursor.getString(cursor.getColumnIndex("_data"));
        AppLockLib.getIns().displayImage("file://" + path, (ImageView) view.findViewById(ResourceUtils.getIdByName("image")), null);
    }
}
