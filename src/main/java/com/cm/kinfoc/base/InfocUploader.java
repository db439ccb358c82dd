/*
 * Sends one report row to the server by HTTP POST and tells the row's callback the outcome. start
 * runs upload on a new UploadThread. upload builds the URL from the config's address plus the
 * URL-encoded product and table, posts the row text as UTF-8 and counts only HTTP 200 as success.
 * The callback is called after the connection is closed, with 1 or 0.
 */
package com.cm.kinfoc.base;

import com.cm.kinfoc.InfocBase;
import com.cm.kinfoc.ReportConfig;
import com.cm.kinfoc.ReportInfo;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;

/**
 * Posts one report row to the report server: the row text as the body, product and table in the
 * query. HTTP 200 is success.
 */
public class InfocUploader {

    /**
     * Uploads on a new UploadThread, off the caller's thread.
     */
    public void start(ReportConfig config, String tag, ReportInfo info) {
        new UploadThread(this, config, tag, info).start();
    }

    public boolean upload(ReportConfig config, String tag, ReportInfo info) {
        boolean ok = false;
        HttpURLConnection con = null;
        try {
            // The table comes from the row itself; the tag is used only in the debug log lines.
            String url = config.url + "?product=" + URLEncoder.encode(config.product, "UTF-8")
                    + "&table=" + URLEncoder.encode(info.tableName, "UTF-8");
            con = (HttpURLConnection) new URL(url).openConnection();
            if (con instanceof HttpsURLConnection) {
                ((HttpsURLConnection) con).setHostnameVerifier(new InfocHostnameVerifier(this));
            }
            con.setConnectTimeout(config.timeout);
            con.setReadTimeout(config.timeout);
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            byte[] body = info.data.getBytes("UTF-8");
            // Fixed-length streaming sends the exact byte count up front instead of buffering or
            // chunking the body.
            con.setFixedLengthStreamingMode(body.length);
            OutputStream out = con.getOutputStream();
            out.write(body);
            out.close();
            ok = con.getResponseCode() == HttpURLConnection.HTTP_OK;
            InfocBase.debug(tag + " upload answer " + con.getResponseCode());
        } catch (Exception e) {
            InfocBase.debug(tag + " upload failed: " + e);
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        // Any exception, such as an unreachable host or a timeout, leaves ok false, so the
        // callback hears 0.
        if (info.callback != null) {
            info.callback.onResult(ok ? 1 : 0);
        }
        return ok;
    }
}
