/*
 * Holds the title and icon views of one options row, plus the ChangeOptionsAdapter that created
 * it.
 */
package com.alterel.intruder.ui;

import android.widget.ImageView;
import android.widget.TextView;

class ChangeOptionsViewHolder {
    final ChangeOptionsAdapter adapter;
    public TextView title;
    public ImageView icon;

    ChangeOptionsViewHolder(ChangeOptionsAdapter adapter) {
        this.adapter = adapter;
    }
}
