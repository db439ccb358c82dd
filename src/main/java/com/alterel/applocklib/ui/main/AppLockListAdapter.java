/*
 * Backs the app list with two lists: allItems holds every entry passed to setItems, and
 * visibleItems holds what the ListView shows. setFilter rebuilds visibleItems either as a
 * case-insensitive label match in allItems order or, for an empty query, as the grouped list from
 * rebuildVisibleList; setItems alone does not rebuild it. getCount collapses to a single row while
 * app lock is disabled, and getView picks a row layout from each entry's type. App icons come from
 * an AppIconLoader cache, with a default image shown until a missing icon is loaded.
 */
package com.alterel.applocklib.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.common.ui.IconFontTextView;
import com.alterel.applocklib.core.app.appinfo.AppInfoBase;
import com.alterel.applocklib.ui.activity.AppIconLoader;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AppLockListAdapter extends BaseAdapter {
    private final AppIconLoader iconLoader;
    private final LayoutInflater inflater;
    private final Context context;

    private final ArrayList<AppInfoBase> allItems = new ArrayList<AppInfoBase>();
    private final ArrayList<AppInfoBase> visibleItems = new ArrayList<AppInfoBase>();
    /**
     * The query as typed, original case kept; highlightName lowercases it where it is used.
     */
    private String filterText = "";
    private final Comparator<AppInfoBase> comparator = new AppItemComparator(this);

    @Override
    public Object getItem(int position) {
        return getAppItem(position);
    }

    public AppLockListAdapter(Context c) {
        this.context = c;
        this.inflater = LayoutInflater.from(c);
        iconLoader = new AppIconLoader(c);
        // With allItems still empty this leaves visibleItems holding only the category header that
        // rebuildVisibleList always adds, so getCount starts at 1.
        setFilter(filterText);
    }

    public void setItems(ArrayList<AppInfoBase> items) {
        // Replaces the full list only; visibleItems is not rebuilt, so the new entries appear
        // after setFilter or refreshFilter is called.
        allItems.clear();
        allItems.addAll(items);
        notifyDataSetChanged();
    }

    public void setFilter(String text) {
        filterText = text;

        visibleItems.clear();

        // A non-empty query keeps every entry of any type whose label contains it, ignoring case
        // and adding no header: with query "Ma", labels "Maps" and "Gmail" both match. A null or
        // empty query gives the grouped list.
        if (text != null && text.length() != 0) {
            text = text.toLowerCase();
            for (final AppInfoBase appInfo : allItems) {
                if (appInfo.getLabel().toLowerCase().contains(text)) {
                    visibleItems.add(appInfo);
                }
            }
        } else {
            rebuildVisibleList(allItems);
        }

        notifyDataSetChanged();
    }

    public void refreshFilter() {
        setFilter(filterText);
    }

    public int countEnabled() {
        int result = 0;
        // Counts selected entries across allItems, including any the current filter hides.
        for (final AppInfoBase appInfo : allItems) {
            if (appInfo.isSelected()) {
                ++result;
            }
        }
        return result;
    }

    public void setEnabledByPackage(final String packageName, final boolean enabled) {
        for (final AppInfoBase appInfo : allItems) {
            // Only entries of type 0 or 2 are updated, every one whose package matches; the
            // adapter is not notified, so callers refresh the view themselves.
            if (appInfo.getType() != 0 &&
                    appInfo.getType() != 2) {
                continue;
            }
            if (appInfo.getPackage().equals(packageName)) {
                appInfo.setSelected(enabled);
            }
        }
    }

    private void rebuildVisibleList(final ArrayList<AppInfoBase> list) {
        ArrayList<AppInfoBase> cmfamilyLockedList = null;
        final ArrayList<AppInfoBase> userAppLockedList = new ArrayList<AppInfoBase>();

        final ArrayList<AppInfoBase> userAppUnlockedList = new ArrayList<AppInfoBase>();

        visibleItems.clear();
        userAppLockedList.clear();
        userAppUnlockedList.clear();

        for (final AppInfoBase appinfo : list) {
            // Type 0 entries split by isSelected; every other type goes, in input order, to the
            // group shown first.
            if (appinfo.getType() == 0) {
                if (appinfo.isSelected()) {
                    userAppLockedList.add(appinfo);
                } else {
                    userAppUnlockedList.add(appinfo);
                }
            } else {
                if (cmfamilyLockedList == null) {
                    cmfamilyLockedList = new ArrayList<AppInfoBase>();
                }
                cmfamilyLockedList.add(appinfo);
            }
        }

        // The category header joins the selected group before sorting, so AppItemComparator
        // decides where it falls among those entries.
        userAppLockedList.add(LockableAppItem.create(
                context.getString(ResourceUtils.getStringId("al_category_app")),
                10));

        Collections.sort(userAppLockedList, comparator);
        Collections.sort(userAppUnlockedList, comparator);

        // Final order: non-type-0 entries, then the sorted selected group with its header, then
        // the sorted unselected entries.
        if (cmfamilyLockedList != null) {
            visibleItems.addAll(cmfamilyLockedList);
        }

        visibleItems.addAll(userAppLockedList);
        visibleItems.addAll(userAppUnlockedList);
    }

    /**
     * Shuts the icon loader down; AppLockFragment calls this from onStop.
     */
    public void clearIconCache() {
        iconLoader.shutdown();
    }

    @Override
    public int getCount() {
        if (visibleItems == null || visibleItems.isEmpty()) {
            return 0;
        }
        // While app lock is off only the first visible row is reported;
        // AppLockFragment.setAppLockEnabled calls notifyDataSetChanged so the list follows the
        // toggle.
        if (!AppLockPref.getIns().isAppLockEnabled()) {
            return 1;
        }
        return visibleItems.size();
    }

    public AppInfoBase getAppItem(int position) {
        return visibleItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        AppInfoBase appItem = getAppItem(position);
        // The entry's type doubles as the ListView view type, so every type must stay below the
        // count of 7 from getViewTypeCount.
        return appItem.getType();
    }

    @Override
    public int getViewTypeCount() {
        return 7;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        switch (getItemViewType(position)) {
            case 0:
                view = createAppView(position, convertView, parent);
                break;
            case 2:
                view = createFamilyView(position, convertView, parent);
                // The hint dot shows unless both camera and write-storage permissions are granted;
                // it is set on each bind because rows are recycled.
                if (PermissionGuardUtil.hasCameraPermission(context) && PermissionGuardUtil.hasWriteStoragePermission(context)) {
                    view.findViewById(ResourceUtils.getViewId("applock_list_system_item_screenlock_hint_point")).setVisibility(View.GONE);
                } else {
                    view.findViewById(ResourceUtils.getViewId("applock_list_system_item_screenlock_hint_point")).setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                view = createCategoryView(position, convertView, parent);
                break;
            case 3:
                view = createBannerView(position, convertView, parent);
                break;
            case 5:
                view = createSwitchView(position, convertView, parent);
                break;
            default:
                break;
        }
        return view;
    }

    private View createSwitchView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(ResourceUtils.getLayoutId("applock_enable_switch"), parent, false);
        }

        View fakeIconSlot = convertView.findViewById(ResourceUtils.getViewId("fake_icon_slot"));
        View fakeIconButton = convertView.findViewById(ResourceUtils.getViewId("fake_icon_button"));

        AppInfoBase object = getAppItem(position);

        // Selected entries use the on drawables and pin the button to the right; unselected ones
        // use the off drawables and pin it left.
        fakeIconSlot.setBackgroundResource(ResourceUtils.getDrawableId(
                object.isSelected() ? "applock_secretbox_toggle_slot_on" : "applock_secretbox_toggle_slot_off"));
        fakeIconButton.setBackgroundResource(ResourceUtils.getDrawableId(
                object.isSelected() ? "applock_secretbox_toggle_button_on" : "applock_secretbox_toggle_button_off"));

        if (object.isSelected()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fakeIconButton.getLayoutParams();
            // addRule(rule, 0) removes the opposite alignment a recycled view may still carry;
            // without it both alignment rules would apply.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            fakeIconButton.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fakeIconButton.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            fakeIconButton.setLayoutParams(layoutParams);
        }

        return convertView;
    }

    private View createBannerView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(ResourceUtils.getLayoutId("applock_layout_list_banner_item"), parent, false);
        }
        return convertView;
    }

    private View createCategoryView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(ResourceUtils.getLayoutId("applock_layout_list_select_app_category"), parent, false);
        }

        final AppInfoBase item = getAppItem(position);

        TextView nameView = (TextView) convertView.findViewById(ResourceUtils.getViewId("applock_item_name"));
        nameView.setText(item.getLabel());
        return convertView;
    }

    /**
     * Shows the lock or unlock glyph string according to the state just set on the view.
     */
    private void setSwitchState(TextView switchView, boolean selected) {
        switchView.setSelected(selected);
        final boolean isSelected = switchView.isSelected();
        if (isSelected) {
            switchView.setText(ResourceUtils.getStringId("iconfont_lock"));

        } else {
            switchView.setText(ResourceUtils.getStringId("iconfont_unlock"));
        }
    }

    private View createAppView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(ResourceUtils.getLayoutId("applock_layout_list_select_app_item"), parent, false);
        }

        final AppInfoBase item = getAppItem(position);

        final TextView nameView = (TextView) convertView.findViewById(ResourceUtils.getViewId("applock_item_name"));

        final String name = item.getLabel();

        highlightName(nameView, name);

        // Set icon
        final ImageView iconView = (ImageView) convertView.findViewById(ResourceUtils.getViewId("applock_item_icon"));
        // Tags the recycled icon view with the label it is now bound to, before any icon load is
        // requested.
        iconView.setTag(name);

        // A cached icon is shown at once; otherwise the default image is set and a load is
        // requested with an AppIconLoadCallback holding this view.
        Drawable icon = iconLoader.getCachedIcon(item.getKey());

        if (icon != null) {
            iconView.setImageDrawable(icon);
        } else {
            iconView.setImageResource(ResourceUtils.getDrawableId("applock_icon_default"));
            iconLoader.loadIcon(item, item.getKey(), new AppIconLoadCallback(this, iconView));
        }

        TextView switchView = (TextView) convertView.findViewById(ResourceUtils.getViewId("applock_item_switch"));

        setSwitchState(switchView, item.isSelected());

        return convertView;
    }

    private void highlightName(TextView textView, String name) {
        // Colours the first case-insensitive match of the query: name "Google Maps" with filter
        // "map" gives idx 7 and a span from 7 to 10.
        if (filterText != null && filterText.length() > 0) {
            // setSpan throws if idx plus the query length runs past the name, which can happen
            // when lowercasing changes string length; such errors are caught and printed.
            try {
                final SpannableString span = new SpannableString(name);
                int idx = name.toLowerCase().indexOf(filterText.toLowerCase());
                if (idx >= 0) {
                    span.setSpan(new ForegroundColorSpan(0xFFF6921D), idx, idx + filterText.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(span);
                } else {
                    textView.setText(name);
                    DebugLogBridge.log("AppLock.ui", "Failed to setSpan for app:" + name + ", filter:" + filterText);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            textView.setText(name);
        }
    }

    private View createFamilyView(int position, View convertView, ViewGroup parent) {

        // Icon, name and subtitle are bound on every bind, since rows are recycled. The name shown
        // is the package name.
        if (convertView == null) {
            convertView = inflater.inflate(ResourceUtils.getLayoutId("applock_layout_list_cmfamily_app_item"), parent, false);

            // The hint dot starts hidden; getView sets its final visibility after this method
            // returns.
            convertView.findViewById(ResourceUtils.getViewId("applock_list_system_item_screenlock_hint_point")).setVisibility(View.GONE);
        }

        final AppInfoBase item = getAppItem(position);

        IconFontTextView iconView = (IconFontTextView) convertView.findViewById(ResourceUtils.getViewId("applock_item_icon"));
        iconView.setText(ResourceUtils.getText("iconfont_imageid_span"));
        iconView.setBackground(0, Color.parseColor("#899ca2"));

        TextView titleView = (TextView) convertView.findViewById(ResourceUtils.getViewId("applock_item_name"));
        final String name = item.getPackage();
        highlightName(titleView, name);

        String subtitle;
        // A selfie count above zero is formatted into the count string, e.g. 3; zero or less shows
        // the default advanced subtitle.
        int selfieCount = AppUtils2.getIntruderSelfieCount();
        if (selfieCount > 0) {
            subtitle = String.format(context.getString(ResourceUtils.getStringId("applock_intruder_photo_count")), selfieCount);
        } else {
            subtitle = context.getString(ResourceUtils.getStringId("al_applock_list_advanced_subtitle"));
        }
        TextView subTitleView = (TextView) convertView.findViewById(ResourceUtils.getViewId("applock_item_subname"));
        subTitleView.setText(subtitle);

        return convertView;
    }

}
