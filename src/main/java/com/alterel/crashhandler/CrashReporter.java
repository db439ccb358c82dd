package com.alterel.crashhandler;

import com.alterel.applocklib.utils.ServerConfig;

import java.net.URLEncoder;
import java.util.zip.CRC32;

/**
 * The crash's key and its report. The key is the CRC32 of the exception's class and the root
 * cause's stack, in decimal, so one fault gives one key on every device.
 */
public class CrashReporter {

    public static String getDumpKey(Throwable t, StackTraceElement[] rootTrace) {
        StringBuilder sb = new StringBuilder(t.getClass().getName());
        if (rootTrace != null) {
            for (StackTraceElement e : rootTrace) {
                sb.append('\n').append(e.toString());
            }
        }
        CRC32 crc = new CRC32();
        crc.update(sb.toString().getBytes());
        return String.valueOf(crc.getValue());
    }

    /**
     * Sends the crash's figures to the crash report address through CrashReportService, which
     * fetches it off the crashing thread.
     */
    public static void report(String dumpKey, String type, String packageName, String version,
            String processName, String processVersion, String androidId, String channel) {
        StringBuilder sb = new StringBuilder(ServerConfig.getBaseUrl()).append("/crash_report.php?");
        sb.append("dumpkey=").append(encode(dumpKey))
                .append("&type=").append(encode(type))
                .append("&pkg=").append(encode(packageName))
                .append("&ver=").append(encode(version))
                .append("&process=").append(encode(processName))
                .append("&pver=").append(encode(processVersion))
                .append("&aid=").append(encode(androidId))
                .append("&channel=").append(encode(channel));
        CrashReportService.reportCrash(sb.toString());
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
