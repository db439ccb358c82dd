/*
 * Orders AppInfoBase items by getFlags ascending, then by label through the default-locale
 * Collator, so names sort by locale rules rather than by raw character codes.
 */
package com.alterel.applocklib.ui.activity;

import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;

class AppNameComparator implements Comparator
{
	final AppLockRecommendedAppActivity activity;
	Collator collator;
	
	AppNameComparator(final AppLockRecommendedAppActivity a)
	{
		super();
		activity = a;
        this.collator = Collator.getInstance();
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareItems((AppInfoBase)lhs, (AppInfoBase)rhs);
	}

    public int compareItems(AppInfoBase lhs, AppInfoBase rhs)
    {
    	// Example: flags 0 and 2 return -2, putting the flag-0 item first without looking at
    	// labels; only equal flags reach the label comparison.
    	if (lhs.getFlags() != rhs.getFlags()) {
    		return lhs.getFlags() - rhs.getFlags();
    	}
        String key1 = lhs.getLabel();
        String key2 = rhs.getLabel();
        CollationKey ck1 = collator.getCollationKey(key1);
        CollationKey ck2 = collator.getCollationKey(key2);
        return ck1.compareTo(ck2);
    }
}
