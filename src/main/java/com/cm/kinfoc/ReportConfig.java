package com.cm.kinfoc;

import com.alterel.applocklib.utils.ServerConfig;

/**
 * Where and how the uploader posts: the report server's address (from ServerConfig), the product
 * key the rows belong to, and the connect / read timeout.
 */
public class ReportConfig {
    public final String url;
    public final String product;
    public final int timeout;

    public ReportConfig(String product) {
        this.url = ServerConfig.getBaseUrl() + "/kinfoc/report";
        this.product = product;
        this.timeout = 10 * 1000;
    }
}
