/*
 * Immutable pair of memory sizes that crosses processes as a Parcelable; writeToParcel writes
 * available then total, and PhoneMemoryInfoCreator must read them in that order.
 */
package com.alterel.func.process;

import android.os.Parcel;

/**
 * Available and total RAM in bytes.
 */
public class PhoneMemoryInfo implements IPhoneMemoryInfo {

    private final long availableMemory;
    private final long totalMemory;

    public PhoneMemoryInfo(long availableMemory, long totalMemory) {
        this.availableMemory = availableMemory;
        this.totalMemory = totalMemory;
    }

    @Override
    public long getMemorySize() {
        // The size reported is the total, not the available amount.
        return totalMemory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(availableMemory);
        dest.writeLong(totalMemory);
    }
}
