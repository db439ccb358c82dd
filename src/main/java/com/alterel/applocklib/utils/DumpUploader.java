/*
 * Uploads a dump file to ServerConfig's base URL as a single-part multipart/form-data POST and
 * reports whether the server's reply signals success. buildDumpUrl forms the query string.
 * uploadDump streams the file and reads the first line of the response. closeQuietly then releases
 * any streams still open.
 */
package com.alterel.applocklib.utils;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DumpUploader {
    
    /**
     * Parameters are appended as given, without URL encoding. The host is ServerConfig's.
     */
    static public String buildDumpUrl(String fname, String lang, String statis) {
        StringBuilder sb = new StringBuilder(ServerConfig.getBaseUrl() + "/common_dump.php?");
        sb.append("app_name=").append(fname).append("&").
        append("lang=").append(lang).append("&").
        append("type=").append(statis);
        return sb.toString();
    }
    
    /**
     * Returns true only when the first response line, trimmed, is exactly "0". Any exception,
     * including a 10 s connect or read timeout, is printed and yields false. The lang argument
     * becomes the type query parameter, while app_name and lang get fixed values.
     */
    static public boolean uploadDump(String fname, String lang, File fdump) {
        boolean result = false;
        HttpURLConnection con = null;
        DataOutputStream dos = null;
        FileInputStream fis = null;
        DataInputStream is = null;
        try {
            int bytesRead, bufferSize;
            byte[] buffer;

            String BOUNDARY = "7d51e5840296";
            String urlString = buildDumpUrl("cmapplock", "en", lang);

            URL url = new URL(urlString);
            con = (HttpURLConnection) url.openConnection();

            int timeout = 10 * 1000;

            con.setConnectTimeout(timeout);
            con.setReadTimeout(timeout);
            con.setDoInput(true); 
            con.setDoOutput(true); 
            con.setUseCaches(false); 
            con.setRequestMethod("POST"); 
            con.setRequestProperty("Connection", "Keep-Alive"); 
            con.setRequestProperty("Content-Type",  
                    "multipart/form-data; boundary=" + BOUNDARY);
            con.setRequestProperty("User-Agent",  
                    "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1; .NET CLR 1.1.4322;");

            dos = new DataOutputStream(con.getOutputStream());
            // In the part header the form field is named "filename", and its filename attribute is
            // fname, not the name of fdump. The blank line that follows ends the headers.
            dos.writeBytes("--" + BOUNDARY + "\r\n");
            String filename = "filename";

            dos.writeBytes("Content-Disposition: form-data; name=\"" + filename + "\"; "+ "filename=" + "\"" + fname + "\"" +"\r\n");
            dos.writeBytes("\r\n");
            dos.flush();

            fis = new FileInputStream(fdump);
            bufferSize = 1 * 1024;
            buffer = new byte[bufferSize];
            // Copies the file in 1 KB chunks; read returns -1 at end of file, which ends the loop.
            while ((bytesRead = fis.read(buffer, 0, bufferSize)) > 0) {
                dos.write(buffer, 0, bytesRead);
            }
            fis.close();

            // CRLF ends the file body, and the boundary with a trailing "--" closes the multipart
            // body before the response is read.
            dos.writeBytes("\r\n");
            dos.writeBytes("--" + BOUNDARY + "--" + "\r\n");
            dos.flush();

            dos.close();

            is = new DataInputStream(con.getInputStream());  
            String str = is.readLine();
            if (str != null) {
                str = str.trim();
                if (str.equals("0")) {
                    result = true;
                }
            }   
            is.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Streams already closed on the success path are closed again here; closeQuietly
            // ignores any exception from that.
            closeQuietly(fis);
            closeQuietly(dos);
            closeQuietly(is);
            if (con != null) {
                con.disconnect();
            }
        }

        return result;
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception e) {
            // already closed or failed to close; nothing more to do
        }
    }
}
