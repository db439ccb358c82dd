/*
 * Plain holder for the child views of one list row, with no behaviour of its own.
 */
package com.alterel.intruder.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
    View itemView;
    ImageView thumbImage;
    ImageView selectImage;
    ImageView lockImage;
    TextView titleText;
    TextView countText;
    TextView timeText;
    TextView errorText;
    TextView packageText;
    TextView labelText;
}
