/*
 * Supplies the rows of the safe-question menu: 5 rows when isSafeQuestionEnabled is true and 7
 * otherwise. Each row's text comes from the string key the activity returns for that position.
 */
package com.alterel.applocklib.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alterel.applocklib.utils.ResourceUtils;

class QuestionMenuAdapter extends BaseAdapter {

    final AppLockSafeQuestionActivity activity;

    QuestionMenuAdapter(final AppLockSafeQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.isSafeQuestionEnabled() ? 5 : 7;
    }

    /**
     * Items and ids carry no data; QuestionItemClickListener works only from the row position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; recycled rows just get new
        // text.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(ResourceUtils.getLayoutId("applock_question_item"), parent, false);
        }

        TextView item = (TextView) convertView.findViewById(ResourceUtils.getId("menu_item_question_text"));
        // Row order comes from activity.getQuestionKey, which must agree with the positions
        // QuestionItemClickListener switches on.
        item.setText(ResourceUtils.getString(activity.getQuestionKey(position)));

        return convertView;
    }
}
