/*
 * Lists the lock-screen ad layouts. Each pairs the id matched against the cloud style setting, the
 * id sent in ad reports and a full-width flag.
 */
package com.alterel.applocklib.ui.lockscreen.logic;

public enum ADStyle {
    FULL_WIDTH(1, 103, true),
    FULL_WIDTH_WITH_BG(2, 110, true),
    ;

    int reportId;
    int cloudConfigId;
    boolean isFullWidthAd;

    ADStyle(int cloudConfigId, int reportId, boolean isFullWidthAd) {
        this.reportId = reportId;
        this.cloudConfigId = cloudConfigId;
        this.isFullWidthAd = isFullWidthAd;
    }
}
