/*
 * Builds and renders the timeline list of intruder photos for ShowPhotoTimeLineActivity.
 * loadIntruderApps reads the comma-separated package list from AppLockPref, makes one photo item
 * per package, sorts them newest first, then interleaves spacer rows, optionally puts a retry card
 * on top and appends a close row. getView maps each item's mode to one of four layouts (0 photo, 1
 * close, 2 retry card, 3 spacer) and binds photo, spacer and retry rows. The adapter reads and
 * writes activity fields directly, such as backgroundLayout and thresholdCardShown, and photo rows
 * are finished asynchronously by PhotoLoadListener.
 */
package com.alterel.intruder.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.AppUtils2;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.PermissionGuardUtil;
import com.alterel.applocklib.utils.ResourceUtils;
import com.alterel.intruder.utils.SelfiePolicy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class IntruderAppAdapter extends BaseAdapter {

    final ShowPhotoTimeLineActivity activity;
    private final LayoutInflater inflater;

    public IntruderAppAdapter(ShowPhotoTimeLineActivity activity, Context context) {
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        // Each new adapter raises the stored notice counter by one, e.g. 2 becomes 3.
        AppLockPref.getIns().setNeedToShowIntruderNotice(AppLockPref.getIns().getNeedToShowIntruderNotice() + 1);
    }

    /**
     * Rows in display order, counting spacer, retry and close rows; loadIntruderApps replaces it
     * and every position lookup reads it.
     */
    private ArrayList<IntruderPhotoItem> items = new ArrayList<IntruderPhotoItem>();

    /**
     * A stored list such as "a,b" yields two photo items; an empty preference leaves the current
     * rows untouched and skips sorting.
     */
    public void loadIntruderApps() {
        String pkgList = AppLockPref.getIns().getIntruderAppList();
        if (TextUtils.isEmpty(pkgList)) {
            if (DebugLogBridge.enableLog) {
                DebugLogBridge.log("AppLock.ShowPhotoTimeLineActivity", "Pkg is empty");
            }
        } else {
            List<String> pkgListOfArray = Arrays.asList(pkgList.split(","));
            if (pkgListOfArray != null) {
                items = new ArrayList<IntruderPhotoItem>(pkgListOfArray.size());
                for (String pkg : pkgListOfArray) {
                    if (DebugLogBridge.debugEnabled) {
                        DebugLogBridge.log("AppLock.ShowPhotoTimeLineActivity", " ShowPhoto for " + pkg);
                    }
                    // From API 19 the documents UI package is swapped for the downloads UI
                    // package, so the item is built with the latter.
                    if (Build.VERSION.SDK_INT >= 19) {
                        if ("com.android.documentsui".equals(pkg)) {
                            pkg = "com.android.providers.downloads.ui";
                        }
                    }
                    IntruderPhotoItem item = new IntruderPhotoItem(activity, pkg, AppUtils2.getAppName(pkg));
                    items.add(item);
                }
            }
            // Sorting has to come first, because addSpacers compares each photo with its neighbour
            // in the sorted order.
            sortItems();
        }
    }

    /**
     * Sorts newest first with ItemTimeComparator, then rebuilds the list with spacer, retry and
     * close rows.
     */
    private void sortItems() {
        if (items != null) {
            Collections.sort(items, new ItemTimeComparator(this));
            addSpacers();
        }
    }

    /**
     * Inserts a spacing item before each photo item, then adds the retry card
     * (or drops the leading spacer) and appends the close item.
     */
    private void addSpacers() {
        if (items != null) {
            final int size = items.size();
            if (size > 0) {
                // The first spacer always gets false; when a neighbour is null the flag keeps the
                // previous pair's value.
                boolean isInSameDay = false;
                final List<IntruderPhotoItem> caches = new ArrayList<IntruderPhotoItem>(size);
                caches.addAll(items);
                items.clear();
                // Example: sorted [A, B] becomes [spacer, A, spacer, B], the second spacer
                // carrying the flag computed from B and A.
                for (int i = 0; i < size; i++) {
                    if (i != 0) {
                        // compare the times of two neighbouring photos
                        if (null != caches.get(i) && null != caches.get(i - 1)) {
                            // The result of isMoreThanOneDay for the two neighbouring times
                            // becomes the flag of the spacer placed before the later item.
                            isInSameDay = activity.isMoreThanOneDay(caches.get(i).time,
                                    caches.get(i - 1).time);
                        }
                    }
                    items.add(new IntruderPhotoItem(activity, 3, isInSameDay));
                    items.add(caches.get(i));
                }

                // With the retry card, row 0 is the card and row 1 the first spacer; without it
                // the leading spacer is dropped, so the newest photo becomes row 0.
                if (SelfiePolicy.shouldShowRetryCard()) {
                    activity.thresholdCardShown = true;
                    items.add(0, new IntruderPhotoItem(activity, 2));
                } else {
                    // Each photo added two rows, so this holds whenever the loop ran.
                    if (items.size() >= 2) {
                        items.remove(0);
                    }
                }

                // The close row goes last whenever there is at least one photo.
                items.add(new IntruderPhotoItem(activity, 1));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Negative positions report the photo type 0 instead of indexing the list.
        if (position < 0) {
            return 0;
        }
        return items.get(position).mode;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the four modes 0 to 3 used by the items, since ListView recycles views per
        // type.
        return 4;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return position < 0 || items == null || position >= items.size() ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int itemViewType = getItemViewType(position);
        View itemView = convertView;
        // Views without a tag are inflated anew; spacer and close rows are given no tag here, so
        // they are inflated on every call.
        if (itemView == null || itemView.getTag() == null) {
            switch (itemViewType) {
                case 0: {
                    itemView = inflater.inflate(
                            ResourceUtils.getLayoutId(activity, "applock_dialog_intruder_applist_layout"),
                            parent, false);
                    itemView.findViewById(ResourceUtils.getViewId(activity, "photo_time_layout")).setVisibility(View.GONE);
                    ItemViewHolder holder = new ItemViewHolder();
                    holder.titleText = (TextView) itemView.findViewById(ResourceUtils.getViewId(activity, "photo_title"));
                    holder.timeText = (TextView) itemView.findViewById(ResourceUtils.getViewId(activity, "photo_hour_time"));
                    holder.itemView = itemView.findViewById(ResourceUtils.getViewId(activity, "image_loading"));// 加载中布局
                    // Each photo-row inflation overwrites activity.backgroundLayout, so it points
                    // at the most recently inflated row.
                    activity.backgroundLayout = (RelativeLayout) itemView.findViewById(ResourceUtils.getViewId(activity, "item_image_layout"));
                    holder.countText = (TextView) itemView.findViewById(ResourceUtils.getViewId(activity, "item_image_desc"));
                    holder.lockImage = (ImageView) itemView.findViewById(ResourceUtils.getViewId(activity, "item_image_wait"));
                    holder.thumbImage = (ImageView) itemView.findViewById(ResourceUtils.getViewId(activity, "item_image"));
                    holder.selectImage = (ImageView) itemView.findViewById(ResourceUtils.getViewId(activity, "applock_item_icon"));
                    holder.packageText = (TextView) itemView.findViewById(ResourceUtils.getViewId(activity, "applock_icon_iconfont"));
                    holder.labelText = (TextView) itemView.findViewById(ResourceUtils.getViewId(activity, "modified_date"));
                    holder.errorText = (TextView) itemView.findViewById(ResourceUtils.getViewId(activity, "modified_time"));
                    itemView.setTag(holder);
                }
                break;
                case 3: {
                    itemView = inflater.inflate(
                            ResourceUtils.getLayoutId(activity, "applock_dialog_intruder_applist_spacing_layout"),
                            parent, false);
                }
                break;
                case 1: {
                    itemView = inflater.inflate(
                            ResourceUtils.getLayoutId(activity, "applock_dialog_intruder_applist_close_layout"),
                            parent, false);
                    // The activity handles the close button click.
                    itemView.findViewById(ResourceUtils.getViewId(activity, "photo_btn_cancel")).setOnClickListener(activity);
                }
                break;
                case 2: {
                    itemView = inflater.inflate(
                            ResourceUtils.getLayoutId(activity, "applock_intruder_selfie_retry_times_layout"),
                            parent, false);
                    RetryViewHolder holder = new RetryViewHolder();
                    holder.subtitle = (TextView) itemView.findViewById(ResourceUtils.getViewId(activity, "photo_subtitle"));
                    // -1 is the ARGB value 0xFFFFFFFF, opaque white.
                    holder.subtitle.setTextColor(-1);
                    itemView.setTag(holder);
                    // The activity handles the retry card's button click.
                    itemView.findViewById(ResourceUtils.getViewId(activity, "btn_layout")).setOnClickListener(activity);
                }
                break;
                default:
                    break;
            }
        }

        // Close rows (type 1) need no binding and are returned as inflated.
        switch (itemViewType) {
            case 0:
                return bindItemView(position, itemView);
            case 3:
                return bindSpacingView(itemView, position);
            case 2:
                return bindRetryView(itemView);
            default:
                break;
        }
        return itemView;
    }

    private View bindItemView(final int position, View view) {
        final ItemViewHolder holder = (ItemViewHolder) view.getTag();
        final IntruderPhotoItem item = items.get(position);

        // The title format depends on whether this is the first time the timeline is shown.
        String formatId = activity.firstTimeShown ? "applock_intruder_selfie_experience_photo_item_message" : "applock_wrong_password_dialog_title";

        // The format gets the app label, or the package name when the label is empty; if
        // formatting throws, the raw format string is shown instead.
        try {
            holder.titleText.setText(Html.fromHtml(String.format(ResourceUtils.getString(activity, formatId),
                    TextUtils.isEmpty(item.labelName) ? item.packageName : item.labelName)));
        } catch (Exception ex) {
            ex.printStackTrace();
            holder.titleText.setText(ResourceUtils.getString(activity, formatId));
        }

        // The same HH:mm text fills both timeText and errorText, while labelText gets yyyy/MM/dd;
        // e.g. a photo taken at 9:05 pm shows 21:05.
        final String hhmm = new SimpleDateFormat("HH:mm").format(new Date(item.time));
        holder.timeText.setText(hhmm);
        final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(item.time);
        holder.labelText.setText(format.format(date));
        holder.errorText.setText(hhmm);

        // Rows 0 and 2, and every row while the selfie dialog shows, take a per-position height
        // from computeListOffset; other rows use the cached listOffset.
        if (position == 0 || position == 2 || activity.selfieDialogShowing) {
            view.getLayoutParams().height = activity.computeListOffset(position);
        } else {
            view.getLayoutParams().height = activity.listOffset;
        }

        // -1 is MATCH_PARENT, so the thumbnail fills the row height.
        holder.thumbImage.getLayoutParams().height = -1;
        holder.thumbImage.requestLayout();
        holder.thumbImage.setTag(item.packageName);

        // With camera and storage permissions granted and no selfie dialog, the row shows the
        // empty placeholder and a loading text; otherwise it shows the forbidden image with no
        // text.
        if (PermissionGuardUtil.hasCameraPermission(activity.getApplicationContext())
                && PermissionGuardUtil.hasWriteStoragePermission(activity.getApplicationContext())
                && !activity.selfieDialogShowing) {
            holder.lockImage.setImageResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "applock_emptyimg"));
            holder.countText.setText(ResourceUtils.getString(AppLockLib.getContext(), "applock_antitheft_dialog_deactive_loading"));
        } else {
            // In the denied branch, the timeline closes when selectedIndex equals the stored
            // camera check count or dialogSelectedIndex equals the storage check count.
            if (activity.selectedIndex == AppLockPref.getIns().getCameraCheckCount() ||
                    activity.dialogSelectedIndex == AppLockPref.getIns().getStorageCheckCount()) {
                activity.closeTimeLine();
            }
            holder.lockImage.setImageResource(ResourceUtils.getDrawableId(AppLockLib.getContext(), "permission_forbbiden"));
            holder.countText.setText("");
        }

        // A nonzero errorCode lets the activity show its camera-failure text; otherwise the
        // loading view is shown and picDir/intruder_<package>.jpg is loaded, with
        // PhotoLoadListener finishing the row.
        if (item.errorCode != 0) {
            activity.updateCameraFailedText(holder.lockImage, holder.countText, item.errorCode);
        } else {
            activity.showView(holder.itemView);
            File file = new File(activity.picDir, "intruder_" + item.packageName + ".jpg");
            AppLockLib.getIns().displayImage("file://" + file.getAbsolutePath(), holder.thumbImage, new PhotoLoadListener(this, holder));
        }

        String appName = item.packageName;
        // The icon is looked up by package name; when none is found the view keeps its previous
        // drawable.
        final Drawable appIcon = AppLockLib.getIns().getPackageInfoLoader().getApplicationIcon(appName);
        if (appIcon != null) {
            holder.selectImage.setImageDrawable(appIcon);
        }

        return view;
    }

    /**
     * Fills the card subtitle, rendered as HTML, with the counter label for
     * activity.intruderTimes.
     */
    public View bindRetryView(View view) {
        RetryViewHolder holder = (RetryViewHolder) view.getTag();
        Spanned subtitle = Html.fromHtml(
                String.format(
                        ResourceUtils.getString(activity, "applock_intruder_selfie_experience_retry_times_item_message"),
                        activity.getString(activity.getCounterLabel(activity.intruderTimes))
                )
        );
        holder.subtitle.setText(subtitle);
        return view;
    }

    /**
     * The spacer directly under a top retry card (position 1) is 10 dp tall and all others 15 dp;
     * with fewer than two rows the inflated layout params are kept.
     */
    public View bindSpacingView(View view, int position) {
        if (items.size() >= 2) {
            IntruderPhotoItem headItem = items.get(0);
            if (headItem != null && headItem.mode == 2 && position == 1) {
                view.setLayoutParams(new AbsListView.LayoutParams(-1, DisplayUtils.dpToPx(activity, 10f)));
            } else {
                view.setLayoutParams(new AbsListView.LayoutParams(-1, DisplayUtils.dpToPx(activity, 15f)));
            }
        }
        return view;
    }

    /**
     * Removes the row at position when that slot holds an item; positions count spacer, retry and
     * close rows too.
     */
    void removeItem(int position) {
        if (items != null) {
            if (items.get(position) != null) {
                items.remove(position);
            }
        }
    }
}
