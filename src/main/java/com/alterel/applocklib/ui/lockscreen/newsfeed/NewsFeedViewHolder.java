/*
 * Plain RecyclerView holder that only wraps an item view and binds no fields.
 */
package com.alterel.applocklib.ui.lockscreen.newsfeed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NewsFeedViewHolder extends RecyclerView.ViewHolder {

    public NewsFeedViewHolder(View view) {
        super(view);
    }
}
