/*
 * Orders AppInfoBase entries by flags and then by label using the default locale's Collator, so
 * names follow locale rules rather than raw character codes.
 */
package com.alterel.applocklib.utils;

import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

import java.text.Collator;
import java.util.Comparator;

final class NameCollatorComparator implements Comparator {
        Collator collator;

        {
            collator = Collator.getInstance();
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            return compareByName((AppInfoBase) lhs, (AppInfoBase) rhs);
        }

        public int compareByName(AppInfoBase lhs, AppInfoBase rhs) {
            int result;
            // Only the sign of the result matters; for example, flags 1 and 4 give -3.
            result = lhs.getFlags() - rhs.getFlags();
            if (result == 0) {
                result = this.collator.compare(lhs.getLabel(), rhs.getLabel());
            }
            return result;
        }
    }
