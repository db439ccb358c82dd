/*
 * Reads per-process data from /proc: a process's command line, its memory map copied into a
 * writer, and the output line of ls -ld on its /proc directory. I/O failures are swallowed, giving
 * null or an incomplete copy.
 */
package com.alterel.applocklib.utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class ProcUtil {

    /**
     * Takes one read of at most 2048 bytes, decoded with the default charset. /proc cmdline
     * separates arguments with NUL bytes, and trim drops them only at the ends, so inner
     * separators remain. Returns null when the file is missing or empty.
     */
    public static String readCmdline(int pid) {
        String fileName = "/proc/" + String.valueOf(pid) + "/cmdline";
        FileInputStream fin = null;
        String result = null;
        try {
            fin = new FileInputStream(fileName);
            byte[] bytes = new byte[2048];
            int len = 0;
            if ((len = fin.read(bytes)) > 0) {
                result = new String(bytes, 0, len);
                result = result.trim();
            }
        } catch (IOException e) {
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * Copies in 2048-byte chunks. The writer is neither flushed nor closed, so the caller owns it,
     * and after an I/O error it holds whatever was copied so far.
     */
    public static void dumpMaps(int pid, FileWriter writer) {
        if (writer == null) {
            return;
        }
        String fileName = "/proc/" + String.valueOf(pid) + "/maps";
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(fileName);
            byte[] bytes = new byte[2048];
            int len = 0;
            while ((len = fin.read(bytes)) > 0) {
                writer.write(new String(bytes, 0, len));
            }
        } catch (IOException e) {
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static String lsProcEntry(int pid) {
        String cmd = "ls -ld /proc/" + pid;
        String result = null;
        Process proc = null;
        try {
            // Waits for the command to exit before reading, then keeps only the first output line;
            // returns null on failure.
            proc = Runtime.getRuntime().exec(cmd);
            proc.waitFor();
            Charset charset = Charset.defaultCharset();
            BufferedReader reader = 
                new BufferedReader(new InputStreamReader(proc.getInputStream(), charset));
            result = reader.readLine();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (proc != null) {
                proc.destroy();
            }
        }
        return result;
    }
}
