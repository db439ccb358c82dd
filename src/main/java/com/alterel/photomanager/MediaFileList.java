/*
 * Parcelable container of media files: a flat list, files grouped by string key, the ordered key
 * list, recent files and per-key size, time and count maps. writeToParcel writes these seven
 * collections in a fixed order, and MediaFileListCreator reads them back in that same order.
 */
package com.alterel.photomanager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaFileList implements Parcelable{

    private Long totalSize = 0L;
    ArrayList<MediaFile> mediaFiles;
    Map<String, List<MediaFile>> filesByKey;
    ArrayList<String> keys;
    Map<String, Long> sizeByKey;
    ArrayList<MediaFile> recentFiles;
    Map<String, Long> timeByKey;
    Map<String, Integer> countByKey;
    /**
     * Every collection starts empty, so the creator can fill them in place from a parcel.
     */
    public MediaFileList() {
        mediaFiles = new ArrayList<>();
        filesByKey = new HashMap<>();
        keys = new ArrayList<String>();
        sizeByKey = new HashMap<>();
        recentFiles = new ArrayList<>();
        timeByKey = new HashMap<>();
        countByKey = new HashMap<>();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must match MediaFileListCreator.readFromParcel exactly; reordering one side
        // alone puts values into the wrong collections.
        out.writeList(mediaFiles);
        out.writeMap(filesByKey);
        out.writeList(keys);
        out.writeList(recentFiles);
        out.writeMap(sizeByKey);
        out.writeMap(timeByKey);
        out.writeMap(countByKey);
    }

    public static final Parcelable.Creator<MediaFileList> CREATOR = new MediaFileListCreator();
}
