package com.cm.kinfoc;

import com.cm.kinfoc.base.ReportCallback;
import com.cm.kinfoc.tracer.DeviceInfo;

import java.util.Map;

/**
 * A row of one report table that is sent through InfocReporter's queue to the report server.
 */
public class InfocReport extends InfocBase {

    public InfocReport(String tableName) {
        super(tableName);
    }

    private ReportCallback callback = null;

    private final Object sendLock = new Object();

    /**
     * Queues the row as it is now.
     */
    public void send() {
        synchronized (sendLock) {
            InfocReporter.getInstance().report(new ReportInfo(getTableName(), getData(), callback));
        }
    }

    /**
     * Sends through send(), so a subclass's checks there apply; the callback hears 1 once the
     * server took the row, 0 if it refused it or could not be reached.
     */
    public void send(ReportCallback callback) {
        synchronized (sendLock) {
            this.callback = callback;
            try {
                send();
            } finally {
                this.callback = null;
            }
        }
    }

    /**
     * Adds the device table's columns (Tracer's DeviceInfo) that this row doesn't set itself.
     */
    public void fillCommonFields() {
        DeviceInfo device = DeviceInfo.getInstance();
        synchronized (device) {
            for (Map.Entry<String, String> e : device.fields.entrySet()) {
                synchronized (this) {
                    if (!fields.containsKey(e.getKey())) {
                        fields.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
    }
}
