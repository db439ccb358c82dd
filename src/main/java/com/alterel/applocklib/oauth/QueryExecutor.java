package com.alterel.applocklib.oauth;

import com.alterel.applocklib.utils.ServerConfig;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The thread pool account queries run on. SERVER_URL is the account-query address, on the server
 * ServerConfig names.
 */
public class QueryExecutor extends ThreadPoolExecutor {
    public static final String SERVER_URL = ServerConfig.getBaseUrl() + "/oauth/userinfo";

    public QueryExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
