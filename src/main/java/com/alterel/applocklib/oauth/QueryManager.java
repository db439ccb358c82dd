/*
 * Process-wide entry point for email checks. query wraps the token, expected email and listener in
 * an EmailQueryTask and hands it to the executor created with the manager, so results arrive on
 * executor threads.
 */
package com.alterel.applocklib.oauth;

import com.alterel.applocklib.utils.SingletonHolder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class QueryManager {
    private static SingletonHolder<QueryManager> holder = new QueryManagerHolder();
    private QueryExecutor executor;

    public static QueryManager getInstance() {
        return holder.get();
    }

    public QueryManager() {
        this.executor = new QueryExecutor(3, 3, 5000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    }

    public void query(String token, String email, OAuthListener listener) {
        EmailQueryTask task = new EmailQueryTask(token, email, listener);
        if(null != this.executor) {
            this.executor.execute(task);
        } else if(null != listener) {
            listener.onFailure();
        }

    }
}
