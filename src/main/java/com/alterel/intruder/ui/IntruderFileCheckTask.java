/*
 * Runnable that walks a list of package names and builds, for each, the path intruder_<name>.jpg
 * inside the activity's picDir, then checks whether that file exists.
 */
package com.alterel.intruder.ui;

import java.io.File;
import java.util.List;

class IntruderFileCheckTask implements Runnable {
    final ShowPhotoTimeLineActivity activity;
    final List photoNames;

    IntruderFileCheckTask(ShowPhotoTimeLineActivity activity1, List pics) {
        this.activity = activity1;
        this.photoNames = pics;
    }

    @Override
    public void run() {
        File file;

        // The raw list is cast to List<String>, so any non-String element throws
        // ClassCastException during iteration.
        for (String picName : (List<String>)this.photoNames) {
            file = new File(this.activity.picDir, "intruder_" + picName + ".jpg");
            if (file != null && file.exists()) {
            }
        }
    }
}
