/*
 * Orders AppInfoBase entries by flags first and then by each package's position in
 * AppTypeUtil.knownApps, so entries with equal flags keep the known list's order.
 */
package com.alterel.applocklib.utils;

import com.alterel.applocklib.core.app.appinfo.AppInfoBase;

import java.util.Comparator;

final class AppOrderComparator implements Comparator{
        @Override
        public int compare(Object lhs, Object rhs) {
            return compareApps((AppInfoBase)lhs, (AppInfoBase)rhs);
        }

        public int compareApps(AppInfoBase lhs, AppInfoBase rhs) {
            int result;
            if (lhs.getFlags() != rhs.getFlags()) {
                result = lhs.getFlags() - rhs.getFlags();
            } else {
                String lPackage = lhs.getPackage();
                String rPackage = rhs.getPackage();
                // Example: indices 2 and 5 give -3, so the first entry sorts earlier; a package
                // not in the list has index -1 and sorts before the listed ones.
                result = AppTypeUtil.knownApps.indexOf(lPackage) - AppTypeUtil.knownApps.indexOf(rPackage);
            }
            return result;
        }
    }
