/*
 * Checks an OAuth bearer token by fetching the account behind it and comparing that account's
 * email with the expected one. run performs a GET through the inherited request and then calls the
 * listener. A case-insensitive match calls onSuccess, a different address calls onEmailMismatch
 * with both addresses, and any error calls onFailure. QueryManager hands the task to its executor.
 */
package com.alterel.applocklib.oauth;

import java.util.HashMap;

import org.json.JSONObject;

public class EmailQueryTask extends QueryBaseTask implements Runnable {
    private String token;
    private String email;
    private OAuthListener callback;

    private String serverUrl;

    public EmailQueryTask(String token, String email, OAuthListener callback) {
        this.token = token;
        this.email = email;
        this.callback = callback;
        this.serverUrl = QueryExecutor.SERVER_URL;
    }

    public void run() {
        try {
            HashMap headers = new HashMap();
            headers.put("Authorization", "Bearer " + this.token);
            JSONObject json = new JSONObject();
            // request throws once three tries have all returned a status outside 200–299. The
            // outer catch turns that into onFailure. An empty body leaves result.json null.
            QueryResult result = this.request(this.serverUrl, json, "GET", headers);
            if(null != this.callback) {
                // A 2xx status other than 200, such as 204, still reports failure.
                if(result.statusCode == 200) {
                    try {
                        // A null json here, or a null expected email on the next line, throws and
                        // is caught as onFailure.
                        String email = result.json.optString("email");
                        if(this.email.equalsIgnoreCase(email)) {
                            this.callback.onSuccess();
                        } else {
                            this.callback.onEmailMismatch(this.email, email);
                        }
                    } catch (Exception parseException) {
                        this.callback.onFailure();
                    }
                } else {
                    this.callback.onFailure();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if(null != this.callback) {
                this.callback.onFailure();
            }
        }

    }
}
