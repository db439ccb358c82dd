/*
 * Handles taps on the intruder photo list by opening a full photo view inside the timeline
 * activity. onItemClick maps the tapped row to an IntruderPhotoItem and inflates a
 * ShowIntruderPhotoView. It passes the item's package, label, picture path, time and the timeline
 * version to the view through an Intent, then adds the view to photoDialogRoot. touchBlocked is
 * set once the view is added and cleared by ItemViewCallback when the view finishes, so taps are
 * ignored while a photo is open.
 */
package com.alterel.intruder.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alterel.applocklib.utils.ResourceUtils;

class IntruderItemClickListener implements AdapterView.OnItemClickListener {
    final ShowPhotoTimeLineActivity activity;

    IntruderItemClickListener(ShowPhotoTimeLineActivity activity1) {
        this.activity = activity1;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Header rows are not adapter items, so the raw position is shifted; with one header, list
        // row 3 maps to adapter item 2.
        position = position - activity.appListView.getHeaderViewsCount();
        IntruderPhotoItem item = (IntruderPhotoItem)this.activity.photoAdapter.getItem(position);
        if (item == null) return;
        // The scroll position is recorded before the mode and touch checks, so it is updated even
        // for taps that open nothing.
        this.activity.listScrollPosition = position;
        // Rows with a nonzero mode, and any tap while a photo view is shown, return without
        // opening a view.
        if (item.mode != 0 || this.activity.touchBlocked) {
            return;
        }
        // A nonzero errorCode, read from AppLockPref when the item was built, means no photo view
        // is opened for that row.
        if (item != null && item.errorCode == 0) {
            this.activity.photoView = (ShowIntruderPhotoView)this.activity.inflateRootView(ResourceUtils.getLayoutId(this.activity, "applock_activity_layout_show_photo"));
            if (this.activity.photoView != null) {
                final IntruderItemClickListener self = this;
                ViewCallback viewCallback = new ItemViewCallback(self);
                this.activity.photoView.setEventListener(viewCallback);
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("extra_intruder_pkg", item.packageName);
                intent.putExtra("extra_intruder_lablename", item.labelName);
                intent.putExtra("extra_intruder_pic", item.picPath);
                intent.putExtra("extra_intruder_time", item.time);
                // The timeline version is passed as a string extra, not as a number.
                intent.putExtra("extra_pic_version", String.valueOf(this.activity.timelineVersion));
                this.activity.photoView.setData(intent);
                this.activity.photoView.displayPhoto(this.activity.intruderCount == 0);

            }

            // touchBlocked is only set when the view was actually added, so a failed inflation
            // leaves the list tappable.
            if (this.activity.photoDialogRoot != null && this.activity.photoView != null) {
                this.activity.photoDialogRoot.addView(this.activity.photoView);
                this.activity.touchBlocked = true;
            }

        }
    }
}
