/*
 * Orders app list rows by flags ascending first, then puts popular packages ahead of the rest,
 * then sorts by label using the default-locale Collator.
 */
package com.alterel.applocklib.ui.main;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;

import com.alterel.applocklib.core.app.appinfo.AppInfoBase;
import com.alterel.applocklib.utils.AppUtils2;

class AppItemComparator implements Comparator {
    final AppLockListAdapter adapter;
    Collator collator;

    AppItemComparator(AppLockListAdapter adapter) {
        this.adapter = adapter;
        this.collator = Collator.getInstance();
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareItems((AppInfoBase) obj, (AppInfoBase) obj2);
    }

    public int compareItems(AppInfoBase lhs, AppInfoBase rhs) {
        // Lower flags sort first; for example, flags 0 against 2 gives -2, so the flag-0 row comes
        // earlier whatever the labels are.
        if (lhs.getFlags() != rhs.getFlags()) {
            return lhs.getFlags() - rhs.getFlags();
        }
        // Collation keys give locale-aware label order rather than raw char-code order; both are
        // built before the popularity check decides whether they are needed.
        CollationKey key1 = this.collator.getCollationKey(lhs.getLabel());
        CollationKey key2 = this.collator.getCollationKey(rhs.getLabel());
        // Popular apps come first; otherwise order by collated label
        if (AppUtils2.isPopularApp(lhs.getPackage())) {
            if (AppUtils2.isPopularApp(rhs.getPackage())) {
                return key1.compareTo(key2);
            }
            return -1;
        } else if (AppUtils2.isPopularApp(rhs.getPackage())) {
            return 1;
        } else {
            return key1.compareTo(key2);
        }
    }
}
