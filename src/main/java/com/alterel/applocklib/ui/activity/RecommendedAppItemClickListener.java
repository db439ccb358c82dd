/*
 * Toggles the selection of a tapped app in the recommended list and keeps the activity's selected
 * packages, its count and its lock button in step.
 */
package com.alterel.applocklib.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

import java.util.List;

class RecommendedAppItemClickListener implements AdapterView.OnItemClickListener {
    final AppLockRecommendedAppActivity activity;

    RecommendedAppItemClickListener(AppLockRecommendedAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only a tap at position 0 while the list has exactly one header is skipped and logged.
        if (position >= 1 || ((ListView) parent).getHeaderViewsCount() != 1) {
            int actualPosition;
            AppInfoBase info;
            boolean selected;
            List<AppInfoBase> list;
            // Positions map to adapter items: with the header both flagged and wanted, the
            // position is used as it is; otherwise one is subtracted, so position 3 becomes item
            // 2.
            if (!this.activity.showingHeader || !this.activity.shouldShowHeader()) {
                actualPosition = position - 1;
            } else {
                actualPosition = position;
            }
            info = this.activity.adapter.getAppItem(actualPosition);
            if (info != null) {
                selected = !info.isSelected();
                info.setSelected(selected);
                // Every entry that shares the tapped app's package takes the new state, so a
                // package acts as a single choice.
                list = this.activity.adapter.getAppsByPackage(info.getPackage());
                for (AppInfoBase oneInfo : list) {
                    oneInfo.setSelected(selected);
                }
                // The count moves by the number of entries for the package: selecting one with 2
                // entries adds 2, and deselecting it takes 2 away.
                if (info.isSelected()) {
                    this.activity.selectedPackages.add(info.getPackage());
                    this.activity.recommendedCount += list.size();
                } else {
                    this.activity.selectedPackages.remove(info.getPackage());
                    this.activity.recommendedCount -= list.size();
                }
                this.activity.updateLockButton();
                this.activity.adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("AppLockRecommendedAppActivity", "Skip it. Click header view, posi:" + position + ", id:" + id);
        }
    }
}
