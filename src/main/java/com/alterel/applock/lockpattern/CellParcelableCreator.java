/*
 * Parcelable.Creator for LockPatternView.Cell: createFromParcel rebuilds a Cell through its Parcel
 * constructor, and newArray returns a Cell[] of the requested length with null entries.
 */
package com.alterel.applock.lockpattern;

import android.os.Parcel;
import android.os.Parcelable;

final class CellParcelableCreator implements Parcelable.Creator {

    CellParcelableCreator() {
    }

    public LockPatternView.Cell createCell(Parcel parcel) {
        return new LockPatternView.Cell(parcel);
    }

    public LockPatternView.Cell[] newCellArray(int i) {
        return new LockPatternView.Cell[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createCell(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newCellArray(i);
    }
}
