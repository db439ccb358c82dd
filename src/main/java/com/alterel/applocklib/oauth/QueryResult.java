/*
 * Holds one response: the status (200 until set), the parsed JSON body and the headers.
 */
package com.alterel.applocklib.oauth;

import java.util.HashMap;

import org.json.JSONObject;

public class QueryResult {
    public int statusCode = 200;
    public JSONObject json;
    public HashMap<String, String> headers;
}
