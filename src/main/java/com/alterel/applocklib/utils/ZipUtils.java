package com.alterel.applocklib.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    /**
     * Writes each existing source file as a flat entry named by its file name only. Returns true
     * only if the archive was finished without an IOException; two sources with the same name
     * cause a duplicate-entry ZipException and false.
     */
    public static boolean zipFiles(File[] srcFiles, File destFile) {
        boolean success = false;
        try {
            // Create a buffer for reading the files
            byte[] buf = new byte[1024];

            final ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destFile));

            // Compress the files
            for (int i = 0; i < srcFiles.length; i++) {
                File curFile = srcFiles[i];
                // Missing files are skipped silently, so the archive may hold fewer entries than
                // srcFiles.
                if (!curFile.exists()) {
                    continue;
                }
                final FileInputStream in = new FileInputStream(curFile);

                // Add ZIP entry to output stream.
                out.putNextEntry(new ZipEntry(curFile.getName()));

                // Transfer bytes from the file to the ZIP file
                int len;
                while ((len = in.read(buf, 0, buf.length)) > 0) {
                    out.write(buf, 0, len);
                }

                // Complete the entry
                in.close();
            }

            // Complete the ZIP file
            out.flush();
            out.close();
            success = true;
        } catch (FileNotFoundException e) {

        } catch (IOException e) {
        }

        return success;
    }
}
