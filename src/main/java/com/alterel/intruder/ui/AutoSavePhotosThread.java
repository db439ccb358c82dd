/*
 * Background thread that moves intruder photos from the app's internal files directory into the
 * external photo directory. run resolves both directories through PhotoStorage and stops with a
 * debug log if either path string is empty. It then lists the internal directory. Each regular
 * file whose name starts with intruderPhoto is copied to a same-named file in the external
 * directory, the copy is registered through AlbumHelper, and the internal original is deleted. A
 * copy that throws leaves the original in place, so a later run picks it up again.
 */
package com.alterel.intruder.ui;

import android.text.TextUtils;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.intruder.util.IntruderFileUtils;
import com.alterel.intruder.utils.AlbumHelper;
import com.alterel.intruder.utils.PhotoStorage;

import java.io.File;
import java.io.IOException;

class AutoSavePhotosThread extends Thread
{
    private static final String TAG = "AppLock.ShowPhotoTimeLineActivity";

    /**
     * The owner activity.
     */
    final ShowPhotoTimeLineActivity activity;

    /**
     * Ctor.
     */
    AutoSavePhotosThread(ShowPhotoTimeLineActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // An empty path string leaves internalPath null, which ends the run before the external
        // directory is looked up.
        String internalPathStr = PhotoStorage.getFilesPath(this.activity);
        File internalPath = null;
        if(!TextUtils.isEmpty(internalPathStr))
            internalPath = new File(internalPathStr);
        if(internalPath == null)
        {
            if (DebugLogBridge.debugEnabled)
                DebugLogBridge.log(TAG, "Failed to auto save photo, since internal path is null.");
            return;
        }

        String externalPathStr = PhotoStorage.getPhotoDirectory(this.activity);
        File externalPath = null;
        if(!TextUtils.isEmpty(externalPathStr))
            externalPath = new File(externalPathStr);
        if(externalPath == null)
        {
            if (DebugLogBridge.debugEnabled)
                DebugLogBridge.log(TAG, "Failed to auto save photo, since external path is null.");
            return;
        }

        // listFiles returns null when the path is not a readable directory, so both null and an
        // empty array end the run here.
        File[] files = internalPath.listFiles();
        if(files == null || files.length <= 0)
        {
            if (DebugLogBridge.debugEnabled)
                DebugLogBridge.log(TAG, "Failed to auto save photo, since There is no any files under internal.");
            return;
        }

        boolean needDeleteInternalFile = false;
        for(File file : files)
        {
            // Only regular files with the intruderPhoto prefix are moved; subdirectories and other
            // names stay in the internal directory.
            if(file.isFile() && file.getName().startsWith("intruderPhoto"))
            {
                if (DebugLogBridge.debugEnabled)
                    DebugLogBridge.log(TAG, "Copying intruder photo to external, file:" + file);

                // The destination reuses the source name, so for intruderPhoto_1.jpg the copy
                // lands at externalPath/intruderPhoto_1.jpg.
                File dest = new File(externalPath, file.getName());
                // Reset for each file, so a success on an earlier file cannot trigger deletion of
                // a file whose copy failed.
                needDeleteInternalFile = false;

                try
                {
                    IntruderFileUtils.copyFile(file, dest);
                    AlbumHelper.addToAlbum(dest);
                    // Reached only when the copy and the album entry threw no IOException;
                    // a failure keeps the internal file for the next run.
                    needDeleteInternalFile = true;
                } catch(IOException ex)
                {
                    if (DebugLogBridge.debugEnabled)
                        DebugLogBridge.log(TAG, "Failed to copy intruder photo to external, file:" + file);
                    // The exception is only logged; the loop goes on with the remaining files.
                    ex.printStackTrace();
                }

                if(needDeleteInternalFile)
                {
                    IntruderFileUtils.deleteFile(file);

                    if (DebugLogBridge.debugEnabled)
                        DebugLogBridge.log(TAG, "Deleting file:" + file);

                    file.delete();
                }
            }
        }
    }
} // End class AutoSavePhotosThread
