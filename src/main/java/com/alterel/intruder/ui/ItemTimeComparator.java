/*
 * Orders IntruderPhotoItems newest first by their time field.
 */
package com.alterel.intruder.ui;

import java.util.Comparator;

class ItemTimeComparator implements Comparator {

    final IntruderAppAdapter adapter;

    ItemTimeComparator(IntruderAppAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        IntruderPhotoItem r1 = (IntruderPhotoItem) lhs;
        IntruderPhotoItem r2 = (IntruderPhotoItem) rhs;
        return compareByTime(r1, r2);
    }

    public int compareByTime(IntruderPhotoItem r1, IntruderPhotoItem r2) {
        // Example: times 200 and 100 give -1, so the 200 item sorts first; equal times give 0.
        return r1.time - r2.time > 0 ? -1 : (r1.time == r2.time ? 0 : 1);
    }
}
