/*
 * Supplies the rows of the recommended-app list. It holds every loaded AppInfoBase in items and,
 * while a search filter is set, a matching subset in filteredItems; getCount and getAppItem read
 * whichever list the filter selects. Each row's type comes from the item's getType: type 0 becomes
 * an app row with label, icon and check switch, and type 4 becomes a header sized to the list
 * height. Icons come from an AppIconLoader cache, with an IconImageListener given to loadIcon on a
 * miss. The header row starts a LockedAppDataLoadingTask for the activity's first checked package.
 */
package com.alterel.applocklib.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.common.ui.CheckBoxIconFont;
import com.alterel.applocklib.core.app.appinfo.AppInfoBase;
import com.alterel.applocklib.common.util.DisplayUtils;
import com.alterel.applocklib.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AppListAdapter extends BaseAdapter
{
	/**
	 * Owning activity, read for pageStep, shouldShowHeader and getFirstCheckedPackage; its helper
	 * field is replaced whenever a header row is inflated.
	 */
	final AppLockRecommendedAppActivity activity;
    /**
     * Full list in insertion order; addItem, insertItem, removeItem and removeUnselected change
     * this list, and getAppsByPackage searches it.
     */
    private ArrayList<AppInfoBase> items;
    /**
     * Items whose lowercase label contains filter; only setFilter rebuilds it, so changes made
     * later to items show here only once the filter text changes.
     */
    private ArrayList<AppInfoBase> filteredItems;
    private LayoutInflater inflater;
    private AppIconLoader helper;
    /**
     * Always stored lowercase; the empty string means no filter, and getCount and getAppItem then
     * read items instead of filteredItems.
     */
    private String filter;
    @Override
    public Object getItem(int position){return getAppItem(position);}

    public AppListAdapter(AppLockRecommendedAppActivity a, Context ctx)
    {
    	super();
    	this.activity = a;
        this.items = new ArrayList<AppInfoBase>();
        this.filteredItems = new ArrayList<AppInfoBase>();
        this.filter = "";
        this.inflater = LayoutInflater.from(ctx);
        this.helper = new AppIconLoader(ctx);
    }

    public void addItem(AppInfoBase item)
    {
        items.add(item);
    }

    /**
     * Negative positions are ignored; otherwise the item goes in at position and later items shift
     * down by one.
     */
    public void insertItem(int position, AppInfoBase item)
    {
        if (position >= 0)
            items.add(position, item);
    }

    /**
     * Positions at or past the end of items are ignored instead of being passed to
     * ArrayList.remove.
     */
    public void removeItem(int position)
    {
        if (position < items.size())
            items.remove(position);
    }

    /**
     * Rebuilds filteredItems by case-insensitive substring match and refreshes the list; a null
     * filter, or one equal to the current filter once lowercased, returns without notifying.
     */
    public void setFilter(String filter)
    {
        if (null == filter) return;
        if (this.filter.equals(filter.toLowerCase())) return;

        this.filter = filter.toLowerCase();
        filteredItems.clear();

        // Example: filter "MAP" becomes "map"; the label "Google Maps" lowercases to "google
        // maps", indexOf gives 7 and the app is kept, while "Calendar" gives -1 and is left out.
        for (AppInfoBase app : items) {
            String title = app.getLabel().toLowerCase();
            if (title.indexOf(this.filter) >= 0) {
                filteredItems.add(app);
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * Drops every item whose isSelected is false; removing through the iterator avoids the
     * ConcurrentModificationException that removing through the list during iteration would raise.
     */
    public void removeUnselected()
    {
        Iterator<AppInfoBase> iterator = items.iterator();
        while (iterator.hasNext())
        {
            AppInfoBase item = iterator.next();
            if (!item.isSelected())
            {
                iterator.remove(); // safe remove
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * An empty filter counts items, any other the filtered subset, so the positions the list asks
     * for always index the same list getAppItem reads.
     */
    public int getCount() {
        return this.filter.equals("") ? items.size() : filteredItems.size();
    }

    public AppInfoBase getAppItem(int position)
    {
        return this.filter.equals("") ? items.get(position) : filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Positions at or past getCount report type 0 rather than reading past the list;
        // SectionHeaderItem reports 4.
        return position < getCount() ? getAppItem(position).getType() : 0;
    }

    @Override
    public int getViewTypeCount() {
        // ListView recycles views per type, so every value getType returns has to stay below this
        // count.
        return 7;
    }

    @Override
    public boolean isEnabled(int position) {
    	// Header rows (type 4) can't be clicked or selected.
    	return getItemViewType(position) != 4;
    }

    @Override
    public boolean areAllItemsEnabled()
    {
    	// Reports that some rows are disabled whenever the activity shows the header, which is the
    	// row isEnabled rejects.
    	return !activity.shouldShowHeader();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	// Dispatches on row type: 0 builds an app row, 4 the header.
    	int viewType = getItemViewType(position);
    	View view = null;
    	switch(viewType)
    	{
    	case 0:
    	    view = getAppView(position, convertView, parent);break;
    	case 4:
    		view = getHeaderView(position, convertView, parent);break;
    	}
        return view;
    }

    /**
     * Binds one app row: the label with the first filter match coloured, the icon from cache or
     * the default while it loads, and the switch set from the item's selection.
     */
    private View getAppView(int position, View convertView, ViewGroup parent)
    {
        View viewGroup;
        AppInfoBase recommendedItem;
        final int iNameResId;
        TextView textView;
        String strArticle;
        SpannableString ss;
        int index;
        final int iIconResId;
        Drawable drawable;
        CheckBoxIconFont checkBoxIconFont;
        final int iFontResId;
        if(null == convertView)
        {
            viewGroup = inflater.inflate(ResourceUtils.getLayoutId("applock_layout_recommeded_app_item"), parent, false);
        }else{
            viewGroup = convertView;
        }
        recommendedItem = getAppItem(position);
        iNameResId = ResourceUtils.getViewId("applock_recommended_item_name");
        textView = (TextView)viewGroup.findViewById(iNameResId);
        strArticle = recommendedItem.getLabel();
        // With no filter the plain label is shown; otherwise only the first case-insensitive match
        // is coloured. Example: label "Calendar" and filter "lend" give index 2, so the span
        // covers characters 2 to 5 (end index 6 is exclusive).
        if ((filter == null) || (filter.length() <= 0)) {
            textView.setText(strArticle);
        } else {
            try {
                ss = new SpannableString(strArticle);
                index = strArticle.toLowerCase().indexOf(filter.toLowerCase());
                if(index >= 0) {
                    ss.setSpan(new ForegroundColorSpan(-617955), index, index + filter.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(ss);
                } else {
                    DebugLogBridge.log("AppLockRecommendedAppActivity", "Failed to setSpan for app:" + strArticle + ", filter:" + filter);
                }
            } catch (Exception e) {
                e.printStackTrace();
        	}
        }
        iIconResId = ResourceUtils.getViewId("applock_recommended_item_icon");
        final ImageView iconImage = (ImageView)viewGroup.findViewById(iIconResId);
        iconImage.setTag(strArticle);
        // Icons are cached by item key; on a miss the default icon shows at once and loadIcon
        // receives an IconImageListener that holds this ImageView.
        drawable = helper.getCachedIcon(recommendedItem.getKey());
        if (null != drawable)
        {
        	iconImage.setImageDrawable(drawable);
        } else {
            iconImage.setImageResource(ResourceUtils.getDrawableId("applock_icon_default"));
            helper.loadIcon(recommendedItem, recommendedItem.getKey(), new IconImageListener(this, iconImage));
        }
        iFontResId = ResourceUtils.getViewId("applock_recommended_item_switch");
        checkBoxIconFont = (CheckBoxIconFont)viewGroup.findViewById(iFontResId);
        // The switch follows isSelected; at pageStep 2 it also gets its text from the
        // iconfont_check string.
        checkBoxIconFont.setSelected(recommendedItem.isSelected());
        if (activity.pageStep == 2) {
        	checkBoxIconFont.setText(ResourceUtils.getStringId("iconfont_check"));
        }
        
        return viewGroup;
    }

    /**
     * Sizes the header on every call so it fills the list height minus a bottom margin; any
     * Throwable, during inflation or sizing, yields a blank View so the list still gets a row.
     */
    private View getHeaderView(int position, View convertView, final ViewGroup parent)
    {
    	View view;
    	try
    	{
	    	// Only a fresh inflation sets the title and starts the loading task; a recycled header
	    	// keeps what that task already filled in. The activity's helper becomes a new
	    	// AppIconLoader that the task uses, and the task gets the first checked package both
	    	// alone and as a one-element array.
	    	if (null == convertView)
	    	{
	    		convertView = LayoutInflater.from(activity).inflate(ResourceUtils.getLayoutId("applock_activity_layout_applock_recommend_intruder_protected_msg_layout"), parent, false);
	    		TextView titleTv = (TextView) convertView.findViewById(ResourceUtils.getViewId("title"));
	    		titleTv.setText(ResourceUtils.getStringId("al_recommend_flow_a_title"));
	    		AppLockPasswordActivity.LockedAppDataLoadingTask initTask = new AppLockPasswordActivity.LockedAppDataLoadingTask();
	    		activity.helper = new AppIconLoader(activity);
	    		initTask.rootView = convertView;
	    		initTask.displayMode = 4;
	    		initTask.iconLoader = activity.helper;
	    		initTask.packageName = activity.getFirstCheckedPackage();
	    		initTask.packageNames = new String[]{initTask.packageName};
	    		initTask.execute(new Void[] { });
	    	}
	    	view = convertView;
	    	// The margin is 3.5 × 60 = 210 dp when the screen width is above 480, else 2.5 × 60 =
	    	// 150 dp, turned into pixels by dipToPx; if that gives 630 px, a list 1500 px tall
	    	// gets an 870 px header.
	    	int height = parent.getHeight() - DisplayUtils.dipToPx(activity, (int)((DisplayUtils.getScreenWidth(activity) > 480 ? 3.5F : 2.5F) * 60.0F));
	    	view.getLayoutParams().height = height;
	    	return view;
    	}
    	catch (Throwable t) {
    		view = new View(activity);
    		}
    		return view;
    }

    /**
     * Collects every entry of items, not of the filtered subset, whose getPackage equals
     * packageName; a null name gives an empty list, and header items never match because their
     * package is null.
     */
    public List<AppInfoBase> getAppsByPackage(String packageName)
    {
    	ArrayList<AppInfoBase> apps = new ArrayList<AppInfoBase>();
    	if (packageName != null)
    	{
    		Iterator<AppInfoBase> iterator = items.iterator();
    		while (true)
    		{
    			if (!iterator.hasNext())
    			{
    				return apps;
    			}
    			AppInfoBase app = iterator.next();
    			if (packageName.equals(app.getPackage())) {
    				apps.add(app);
    			}
    		}
    	}
    	return apps;
    }
}
