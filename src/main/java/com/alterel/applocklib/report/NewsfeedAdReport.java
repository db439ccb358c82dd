/*
 * Builds the oemapplock_newsfeed_ad row from ad-show, not-show reason and show-type fields, set
 * through chaining setters.
 */
package com.alterel.applocklib.report;

import com.cm.kinfoc.tracer.Tracer;

public class NewsfeedAdReport extends ReportBase {
    public NewsfeedAdReport() {
        super("oemapplock_newsfeed_ad");
    }

    public NewsfeedAdReport setAdShow(byte adShow) {
        this.set("adshow", adShow);
        return this;
    }

    public NewsfeedAdReport setNotShowReason(byte reason) {
        this.set("notshow_reason", reason);
        return this;
    }

    public NewsfeedAdReport setNotShowReason3(byte reason) {
        this.set("notshow_reason_3", reason);
        return this;
    }

    public NewsfeedAdReport setShowType(byte showType) {
        this.set("show_type", showType);
        return this;
    }

    @Override
    public void send() {
        // Sampled: the row is sent only when the device id ends in '0' or '1', when there is no
        // usable id, or when the tracer's debug log is on. ReportBase.send then also requires
        // analytics to be enabled.
        if(this.checkSuffix('0', '1') || Tracer.getInstance().isDebugLog()) {
            super.send();
        }

    }
}
