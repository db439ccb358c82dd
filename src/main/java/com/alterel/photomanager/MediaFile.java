/*
 * Serializable record for one media file. Name, folder, album, score, index, selection and
 * extension are public fields, while the remaining metadata is private and only path and mediaType
 * have accessors. Two instances are equal when their paths are the same non-null string. toString
 * prints the private metadata.
 */
package com.alterel.photomanager;

import java.io.Serializable;

public class MediaFile implements Serializable
{
    public String name = "";
    public String folder = "";

    public String album = "";
    public double score = 0.0;
    public int index = 0 - 1;
    public boolean selected = false;
    public String extension = "";

    private String title = "";
    private String path = "";

    private long dateAdded = 0;

    private long mediaId = 0;
    private int mediaType = 0;
    private String mimeType = "";
    private String artist = "";
    private long duration = 0;
    private long lastModified = 0;
    private String thumbnail = "";
    private int videoType = 0;
    private String apk = "";
    private String packageName = "";
    private long lastPlayTime = 0;
    private long lastPlayLength = 0;
    private long dateTaken = 0;

    @Override
    public String toString() {
        // The size entry is always printed as 0.
        return "MediaFile [, title = " + title + ", path = " + path + ", size = " + 0 +
                ", id = " + mediaId + ", mediaType = " + mediaType + ", videoType = " + videoType +
                ", thumbnail = " + thumbnail+", apk = " + apk + ", mLastPlayLength = " + lastPlayLength + "" +
                ", dateTaken = " + dateTaken + ", duration = "+ duration + ", lastModified = "+ lastModified +"" +
                ", lastPlayTime = " + lastPlayTime + ", mimeType = " + mimeType + "]";
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }


    @Override
    public boolean equals(Object o) {
        if (null != o && o instanceof MediaFile) {
            // A null path makes the object unequal to every object, itself included.
            return path != null ? path.equals(((MediaFile) o).path) : false;
        }
        return false;
    }
}
