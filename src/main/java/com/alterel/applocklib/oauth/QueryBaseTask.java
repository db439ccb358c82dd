/*
 * Performs one HTTP exchange with retries and fills a QueryResult with the status, a last-modified
 * header and the JSON body. Each attempt opens a fresh connection and sends the params as a JSON
 * body for methods other than GET. Any status outside 200–299 counts as a failed attempt and is
 * retried. Losing the network throws ServiceException at once, and three failed attempts end in a
 * plain "Retry fail" exception. The static Random is shared by every task and sets the first
 * delay.
 */
package com.alterel.applocklib.oauth;

import android.os.SystemClock;

import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.NetworkUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONObject;

public class QueryBaseTask {
    protected static final Random random = new Random();

    public QueryBaseTask() {
    }

    protected QueryResult request(String enterPoint, JSONObject params, String method, HashMap<String, String> headers) throws Exception {
        long startTime = System.currentTimeMillis();
        // The first wait is 1000–1999 ms and doubles after each failed attempt. For example, 1400
        // gives sleeps of 1400, 2800 and 5600 ms before "Retry fail".
        long retryDelay = (long)(random.nextInt(1000) + 1000);
        QueryResult result = new QueryResult();
        HttpURLConnection connection = null;
        int retryCount = 0;

        // 最多重试3次，每次失败后等待时间翻倍
        while(retryCount < 3) {
            try {
                byte[] body;
                try {
                    // The network is checked before every attempt and again after each failure, so
                    // a dropped network ends the loop without waiting out the backoff.
                    if(!NetworkUtils.isNetworkAvailable()) {
                        throw new QueryBaseTask.ServiceException("Network unavailable", 0);
                    }

                    URL url = new URL(enterPoint);
                    if(DebugLogBridge.enableLog) {
                        DebugLogBridge.log("QueryBaseTask", "[CloudQueryExecutor.request] server: " + QueryExecutor.SERVER_URL + ", enterPoint: " + enterPoint + ", method: " + method + ", params: " + params.toString());
                    }

                    // The params are serialised with the platform default charset even for GET,
                    // where the body is then not sent.
                    body = params.toString().getBytes();
                    connection = (HttpURLConnection)url.openConnection();
                    // Streaming mode and output must be set before the connection connects, which
                    // getOutputStream and getResponseCode below trigger.
                    if(!method.equalsIgnoreCase("GET")) {
                        connection.setDoOutput(true);
                        connection.setFixedLengthStreamingMode(body.length);
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("X-API-VERSION", "v2");
                    }

                    connection.setUseCaches(false);
                    connection.setReadTimeout(10000);
                    connection.setConnectTimeout(10000);
                    connection.setRequestMethod(method);
                    // Caller headers are applied after the defaults, so they can replace
                    // Content-Type. An exception while copying stops the copying but not the
                    // request.
                    if(headers != null) {
                        try {
                            Iterator<String> keys = headers.keySet().iterator();

                            while(keys.hasNext()) {
                                String key = keys.next();
                                connection.setRequestProperty(key, headers.get(key));
                            }
                        } catch (Exception headerException) {
                            headerException.printStackTrace();
                        }
                    }

                    if(!method.equalsIgnoreCase("GET")) {
                        OutputStream outputStream = connection.getOutputStream();
                        outputStream.write(body);
                        outputStream.flush();
                        outputStream.close();
                    }

                    // Status and headers are recorded before the range check, so after a failed
                    // attempt they still show that attempt's response. getLastModified gives 0
                    // when the header is absent.
                    int responseCode = connection.getResponseCode();
                    if(null != result) {
                        result.statusCode = responseCode;
                        result.headers = new HashMap<>();
                        result.headers.put("last-modified", connection.getLastModified() + "");
                    }

                    // Responses outside 2xx throw into the generic catch below and are retried,
                    // not returned.
                    if(200 > responseCode || responseCode > 299) {
                        throw new Exception("Server or client error: " + responseCode);
                    }

                    if(DebugLogBridge.enableLog) {
                        DebugLogBridge.log("QueryBaseTask", "[CloudQueryExecutor.request] success, status: " + responseCode + " , spend: " + (System.currentTimeMillis() - startTime) + "ms");
                    }

                    StringBuilder response = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                    String line;
                    // Lines are joined without separators, which keeps the JSON text parseable.
                    while((line = reader.readLine()) != null) {
                        response.append(line);
                    }

                    if(DebugLogBridge.enableLog) {
                        DebugLogBridge.log("QueryBaseTask", "[CloudQueryExecutor.request] result: " + response.toString());
                    }

                    // An empty body leaves json null, so callers must check it.
                    if(response.length() != 0) {
                        result.json = new JSONObject(response.toString());
                    }
                    break;
                } catch (QueryBaseTask.ServiceException serviceException) {
                    if(DebugLogBridge.enableLog) {
                        DebugLogBridge.log("QueryBaseTask", "[CloudQueryExecutor.request] service exception: " + serviceException);
                    }

                    // ServiceException skips the retry path and reaches the caller, still passing
                    // through finally to disconnect.
                    throw serviceException;
                } catch (Exception ex) {
                    if(DebugLogBridge.enableLog) {
                        DebugLogBridge.log("QueryBaseTask", "[CloudQueryExecutor.request] retry count:" + retryCount + ", exception: " + ex);
                    }
                }

                if(!NetworkUtils.isNetworkAvailable()) {
                    throw new QueryBaseTask.ServiceException("Network unavailable", 0);
                }

                SystemClock.sleep(retryDelay);
            } finally {
                // This runs on success, failure and rethrow, so each attempt's connection is
                // released before the next one opens.
                if (null != connection) {
                    connection.disconnect();
                }

            }

            retryDelay *= 2L;
            ++retryCount;
        }

        // Only exhausting the loop gets here; a successful break leaves retryCount below 3.
        if(retryCount == 3) {
            throw new Exception("Retry fail");
        }

        return result;
    }

    /**
     * A failure that retrying cannot mend, such as no network; request rethrows it at once.
     */
    public static class ServiceException extends Exception {
        private final int code;

        public ServiceException(String message, int code) {
            super(message);
            this.code = code;
        }
    }
}
