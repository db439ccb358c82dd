/*
 * Callback given to the photo view: when the view finishes it is removed from the activity and
 * touchBlocked is cleared, so list taps open photos again.
 */
package com.alterel.intruder.ui;

class ItemViewCallback implements ViewCallback {
    final IntruderItemClickListener owner;

    ItemViewCallback(IntruderItemClickListener owner) { this.owner = owner; }

    @Override
    public void onFinished() {
        owner.activity.removePhotoView();
        owner.activity.touchBlocked = false;
    }
}
