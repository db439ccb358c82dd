/*
 * Creator that rebuilds the object from a parcel and sizes arrays for it.
 */
package com.alterel.func.process;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a PhoneMemoryInfo back in the order writeToParcel wrote it.
 */
class PhoneMemoryInfoCreator implements Parcelable.Creator<IPhoneMemoryInfo> {

    @Override
    public IPhoneMemoryInfo createFromParcel(Parcel source) {
        // The first long is available and the second total; swapping these reads would silently
        // swap the two sizes.
        long available = source.readLong();
        long total = source.readLong();
        return new PhoneMemoryInfo(available, total);
    }

    @Override
    public IPhoneMemoryInfo[] newArray(int size) {
        return new IPhoneMemoryInfo[size];
    }
}
