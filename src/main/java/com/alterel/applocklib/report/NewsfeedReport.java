/*
 * Builds the oemapplock_newsfeed row from ad type, card, card-show, slide count and action fields,
 * set through chaining setters.
 */
package com.alterel.applocklib.report;

import com.cm.kinfoc.tracer.Tracer;

public class NewsfeedReport extends ReportBase {
    public NewsfeedReport() {
        super("oemapplock_newsfeed");
    }

    public NewsfeedReport setAdType(byte adType) {
        this.set("ad_type", adType);
        return this;
    }

    public NewsfeedReport setCard(byte card) {
        this.set("card", card);
        return this;
    }

    public NewsfeedReport setCardShow(byte cardShow) {
        this.set("card_show", cardShow);
        return this;
    }

    public NewsfeedReport setSlideCount(int slideCount) {
        this.set("slide_count", slideCount);
        return this;
    }

    public NewsfeedReport setAction(byte action) {
        this.set("action", action);
        return this;
    }

    @Override
    public void send() {
        // Uses the same sampling as NewsfeedAdReport: ids ending in '0' or '1', no usable id, or
        // tracer debug logging let the row through. ReportBase.send still checks whether analytics
        // is enabled.
        if(this.checkSuffix('0', '1') || Tracer.getInstance().isDebugLog()) {
            super.send();
        }

    }
}
