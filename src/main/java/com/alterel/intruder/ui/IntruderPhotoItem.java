/*
 * Row model for the intruder photo timeline. The package-and-name constructor reads the stored
 * picture-taking error for the package from AppLockPref. If intruder_<package>.jpg exists in the
 * activity's picDir, it records that file's absolute path and last-modified time. The mode
 * constructors build rows with only the mode set and every text field empty.
 */
package com.alterel.intruder.ui;

import com.alterel.applocklib.bridge.AppLockPref;

import java.io.File;

class IntruderPhotoItem {
    final ShowPhotoTimeLineActivity activity;
    String picPath;
    String labelName;
    String packageName;
    /**
     * Stays 0, and picPath stays empty, when no picture file exists for the package.
     */
    long time;
    /**
     * IntruderItemClickListener opens a photo only for rows whose mode is 0.
     */
    int mode;
    int errorCode;

    public IntruderPhotoItem(ShowPhotoTimeLineActivity activity1, String pkg, String name)
    {
        this.activity = activity1;
        this.picPath = "";
        this.labelName = "";
        this.packageName = "";
        this.time = 0;
        this.mode = 0;
        this.errorCode = 0;

        this.packageName = pkg;
        this.labelName = name;
        this.errorCode = AppLockPref.getIns().getAppTakePictureErr(this.packageName);
        // For package com.example.app the file looked up is intruder_com.example.app.jpg.
        String picName = "intruder_" + this.packageName;
        File bakFile = new File(activity1.picDir, picName + ".jpg");
        if (bakFile != null && bakFile.exists())
        {
            this.picPath = bakFile.getAbsolutePath();
            this.time = bakFile.lastModified();
        }
    }

    public IntruderPhotoItem(ShowPhotoTimeLineActivity activity1, int mode1)
    {
        this.activity = activity1;
        this.picPath = "";
        this.labelName = "";
        this.packageName = "";
        this.time = 0;
        this.mode = 0;
        this.errorCode = 0;

        this.mode = mode1;
    }

    public IntruderPhotoItem(ShowPhotoTimeLineActivity activity1, int mode1, boolean ortherMode)
    {
        this.activity = activity1;
        this.picPath = "";
        this.labelName = "";
        this.packageName = "";
        this.time = 0;
        this.mode = 0;
        this.errorCode = 0;

        this.mode = mode1;
    }

    @Override
    public String toString()
    {
        // Produces {package-label-path}, for example
        // {com.example.app-Mail-/data/pics/intruder_com.example.app.jpg}, with empty parts when a
        // field is unset.
        StringBuilder builder = new StringBuilder();
        return builder.append("{").append(this.packageName).append("-").append(this.labelName).append("-").append(this.picPath).append("}").toString();
    }
};
