package com.cm.kinfoc;

import com.cm.kinfoc.base.CommonBase;
import com.cm.kinfoc.base.InfocUploader;
import com.cm.kinfoc.base.MessageHandler;
import com.cm.kinfoc.base.MessageQueue;
import com.cm.kinfoc.base.MessageQueueBuilder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Takes sent rows into one queue; its worker hands each row to an upload thread while the network
 * is up. With the network down the rows stay held here until a later row or flush() finds it up.
 */
public class InfocReporter implements MessageHandler<ReportInfo> {

    private static final InfocReporter instance = new InfocReporter();

    public static InfocReporter getInstance() {
        return instance;
    }

    private final MessageQueue<ReportInfo> queue;
    private final LinkedList<ReportInfo> held = new LinkedList<ReportInfo>();
    private final InfocUploader uploader = new InfocUploader();

    private InfocReporter() {
        queue = new MessageQueueBuilder<ReportInfo>()
                .setCapacity(1000)
                .setHandler(this)
                .build();
    }

    void report(ReportInfo info) {
        queue.enqueue(info);
    }

    /**
     * Runs on the queue's worker thread.
     */
    @Override
    public void onResult(ReportInfo info) {
        CommonBase common = CommonBase.getInstance();
        if (!common.isNetworkAvailable()) {
            synchronized (held) {
                held.add(info);
            }
            InfocBase.debug("network off, holding " + info.tableName);
            return;
        }
        List<ReportInfo> toSend;
        synchronized (held) {
            toSend = new ArrayList<ReportInfo>(held);
            held.clear();
        }
        toSend.add(info);
        ReportConfig config = new ReportConfig(common.getAppKey());
        for (ReportInfo r : toSend) {
            uploader.start(config, r.tableName, r);
        }
    }

    /**
     * Puts the held rows back on the queue.
     */
    public static void flush() {
        List<ReportInfo> toSend;
        synchronized (instance.held) {
            toSend = new ArrayList<ReportInfo>(instance.held);
            instance.held.clear();
        }
        for (ReportInfo r : toSend) {
            instance.queue.enqueue(r);
        }
    }
}
