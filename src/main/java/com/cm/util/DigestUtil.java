/*
 * digest(File) opens the file and passes the stream to digest(InputStream). That method feeds the
 * bytes to MD5 in 8 KB chunks, then writes each of the 16 result bytes as two hex digits.
 */
package com.cm.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 of a file or stream as 32 lower-case hex digits; null when it can't be read.
 */
public class DigestUtil {

    public static String digest(File file) {
        // A directory or a missing path returns null before any stream is opened.
        if (file == null || !file.isFile()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            return digest(in);
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    // The file stream is closed here because digest(InputStream) never closes its
                    // stream; a failure to close is ignored.
                    in.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static String digest(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                md.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
