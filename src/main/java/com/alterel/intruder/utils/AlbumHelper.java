package com.alterel.intruder.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.intruder.util.IntruderFileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Puts a saved photo into the device album (MediaStore images), where the photo grid finds it.
 */
public class AlbumHelper
{
    /**
     * Registers a JPEG under Pictures/<its folder> with MediaStore: the store makes the album
     * entry, the photo's bytes are written into it, and the entry then stands for the file, which
     * is removed. Failures are thrown to the caller.
     */
    public static void addToAlbum(File file) throws IOException
    {
        ContentResolver resolver = AppLockLib.getContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, file.lastModified());
        values.put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/" + file.getParentFile().getName());
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null)
        {
            throw new IOException("MediaStore refused " + file);
        }

        try
        {
            IntruderFileUtils.copyFile(file, resolver.openOutputStream(uri));
        }
        catch (IOException e)
        {
            resolver.delete(uri, null, null);
            throw e;
        }
        IntruderFileUtils.deleteFile(file);
    }
}
