/*
 * Backs the option list in the selfie count dialog. Each row shows one option string and a radio
 * icon, and only the row at selectedIndex gets the pressed icon. Rows are inflated once and reused
 * through a view holder stored in the view's tag.
 */
package com.alterel.intruder.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alterel.applocklib.utils.ResourceUtils;

import java.util.List;

public class ChangeOptionsAdapter extends BaseAdapter {

    private Context context;
    private List<String> options;

    /**
     * Starts at 0 and is not range-checked; an index outside the list gives every row the normal
     * icon. setSelectedIndex does not notify the list, so rows already drawn keep their icon until
     * they are redrawn.
     */
    private int selectedIndex;

    public ChangeOptionsAdapter(Context context, List<String> options) {
        this.context = context;
        this.options = options;
        this.selectedIndex = 0;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public int getCount() {
        // A null option list counts as empty.
        return options == null ? 0 : options.size();
    }

    @Override
    public Object getItem(int position) {
        return options == null ? null : options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChangeOptionsViewHolder holder = null;

        // A recycled row already carries its holder in its tag, so inflation and view lookups
        // happen only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    ResourceUtils.getLayoutId("applock_dialog_intruder_selfie_option_item_layout"), parent, false);
            holder = new ChangeOptionsViewHolder(this);
            holder.title = (TextView) convertView.findViewById(ResourceUtils.getViewId("option_text"));
            holder.icon = (ImageView) convertView.findViewById(ResourceUtils.getViewId("radio_btn"));
            convertView.setTag(holder);
        } else {
            holder = (ChangeOptionsViewHolder) convertView.getTag();
        }

        if (options != null) {
            holder.title.setText(options.get(position));
        }
        
        // Set on every bind, because a reused row may still show the icon from its previous
        // position.
        if(selectedIndex == position){
			holder.icon.setBackgroundResource(ResourceUtils.getDrawableId("applock_radio_pressed"));
		}else{
			holder.icon.setBackgroundResource(ResourceUtils.getDrawableId("applock_radio_normal"));
		}

        return convertView;
    }

}
