/*
 * Parcelable creator for MediaFileList. createFromParcel builds an empty list and fills its
 * collections from the parcel in the order writeToParcel wrote them, and newArray allocates an
 * array of the given size.
 */
package com.alterel.photomanager;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaFileListCreator implements Parcelable.Creator<MediaFileList> {

    public MediaFileList createFromParcel(Parcel in) {
        return readFromParcel(in);
    }

    public MediaFileList[] newArray(int size) {
        return createArray(size);
    }

    public MediaFileList[] createArray(int size) {
        return new MediaFileList[size];
    }

    public MediaFileList readFromParcel(Parcel in) {
        MediaFileList list = new MediaFileList();
        // MediaFile's class loader is passed for every collection so the parcel can resolve the
        // MediaFile elements it unpacks.
        in.readList(list.mediaFiles, MediaFile.class.getClassLoader());
        in.readMap(list.filesByKey, MediaFile.class.getClassLoader());
        in.readList(list.keys, MediaFile.class.getClassLoader());

        in.readList(list.recentFiles, MediaFile.class.getClassLoader());
        in.readMap(list.sizeByKey, MediaFile.class.getClassLoader());
        in.readMap(list.timeByKey, MediaFile.class.getClassLoader());
        in.readMap(list.countByKey, MediaFile.class.getClassLoader());

        return list;
    }
}
